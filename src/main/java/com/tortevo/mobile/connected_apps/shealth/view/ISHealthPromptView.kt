/*
 * Screen feedback for when Samsung Health becomes connected or disconnected.
 */
package com.tortevo.mobile.connected_apps.shealth.view

interface ISHealthPromptView {
    fun showSHealthConnected()

    fun showSHealthDisconnected()
}
