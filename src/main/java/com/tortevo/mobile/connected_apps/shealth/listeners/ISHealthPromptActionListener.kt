/*
 * Callback that the S Health prompt fires when the user taps connect.
 */
package com.tortevo.mobile.connected_apps.shealth.listeners

interface ISHealthPromptActionListener {
    fun onConnectClicked()
}
