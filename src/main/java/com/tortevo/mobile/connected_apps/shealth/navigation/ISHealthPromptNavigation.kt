/*
 * Navigation actions the S Health prompt can trigger: close it, open the market, or open the app.
 */
package com.tortevo.mobile.connected_apps.shealth.navigation

interface ISHealthPromptNavigation {
    fun closePrompt()
    fun goToMarket()
    fun goToSHealthApp()
}
