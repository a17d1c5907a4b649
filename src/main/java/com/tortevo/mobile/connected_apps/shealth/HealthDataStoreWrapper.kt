/*
 * Wraps a single Samsung HealthDataStore that is created when the wrapper is built, and tracks
 * whether its service connection is up. Callers go through connectIfDisconnected. It either
 * reports success straight away or starts a connection, and the SDK callback then passes the
 * outcome to the most recently supplied listener.
 */
package com.tortevo.mobile.connected_apps.shealth

import android.content.Context
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataService
import com.samsung.android.sdk.healthdata.HealthDataStore

class HealthDataStoreWrapper(context: Context) {
    val healthDataStore: HealthDataStore
    var isConnected: Boolean = false
    /**
     * This listener is replaced on every connect attempt that is actually made, and onDisconnected
     * does not notify it.
     */
    var connectionListener: ConnectionListener? = null

    init {
        val healthDataService = HealthDataService()
        healthDataService.initialize(context)
        healthDataStore = HealthDataStore(context, object : HealthDataStore.ConnectionListener {
            override fun onConnected() {
                isConnected = true
                connectionListener?.onConnected()
            }

            override fun onConnectionFailed(errorResult: HealthConnectionErrorResult?) {
                isConnected = false
                connectionListener?.onConnectionFailed()
            }

            override fun onDisconnected() {
                isConnected = false
            }
        })
    }

    /**
     * Needs to be called before operating on health store in order to ensure connection.
     */
    fun connectIfDisconnected(listener: ConnectionListener) {
        if (!isConnected) {
            this.connectionListener = listener
            healthDataStore.connectService()
        } else {
            // When the store is already connected, the listener is called synchronously and the
            // stored listener stays as it was.
            listener.onConnected()
        }
    }

    interface ConnectionListener {
        fun onConnected()
        fun onConnectionFailed()
    }
}
