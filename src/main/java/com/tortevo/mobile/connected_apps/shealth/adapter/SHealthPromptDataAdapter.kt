/*
 * Turns an SHealthAppCondition into the SHealthPromptViewModel shown by SHealthPromptView, picking
 * a message and a button text from string resources. The setData method of
 * ISHealthPromptDataAdapter is inherited from Adapter, which is built with the view.
 */
package com.tortevo.mobile.connected_apps.shealth.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.connected_apps.shealth.model.SHealthAppCondition
import com.tortevo.mobile.connected_apps.shealth.view.SHealthPromptView
import com.tortevo.mobile.connected_apps.shealth.view.SHealthPromptViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.BrandConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Tells the user the next step for Samsung Health's state: install it, open it to set it up, or
 * allow the brand to read its exercises.
 */
@ScreenScope
class SHealthPromptDataAdapter @Inject constructor(view: SHealthPromptView,
                                                   private val brandConfig: BrandConfig,
                                                   private val iconPath: String,
                                                   private val context: Context) :
        Adapter<SHealthAppCondition, SHealthPromptViewModel>(view), ISHealthPromptDataAdapter {

    override fun getViewModel(data: SHealthAppCondition?): SHealthPromptViewModel {
        // The checks run in order, so a missing condition counts as not installed. For example,
        // isInstalled=true with isLoggedIn=false yields the open message and the open button.
        val (message, button) = when {
            data == null || !data.isInstalled -> R.string.shealth_install_message to R.string.shealth_install
            !data.isLoggedIn -> R.string.shealth_open_message to R.string.shealth_open
            else -> R.string.shealth_connect_message to R.string.shealth_connect
        }
        // When the brand does not offer Samsung Health, only the message is replaced; the button
        // keeps the text picked above.
        val text = if (brandConfig.isSHealthEnabled()) context.getString(message) else context.getString(R.string.shealth_not_offered)
        return SHealthPromptViewModel(iconPath, text, context.getString(button))
    }
}
