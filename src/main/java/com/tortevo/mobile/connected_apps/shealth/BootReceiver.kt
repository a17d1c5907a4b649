/*
 * Runs the Validic connection check once the device has finished booting, and ignores every other
 * broadcast action.
 */
package com.tortevo.mobile.connected_apps.shealth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.connected_apps.shealth.usecases.ConnectValidicUseCase
import com.tortevo.mobile.core.TortevoApplication
import javax.inject.Inject

class BootReceiver : BroadcastReceiver() {
    @Inject lateinit var useCase: ConnectValidicUseCase

    override fun onReceive(context: Context, intent: Intent) {
        if ("android.intent.action.BOOT_COMPLETED" == intent.action) {
            // Dependencies are injected here, not at construction, so useCase can only be used
            // after this call.
            TortevoApplication.getComponent().inject(this)

            useCase.manageValidicConnection()
        }
    }
}
