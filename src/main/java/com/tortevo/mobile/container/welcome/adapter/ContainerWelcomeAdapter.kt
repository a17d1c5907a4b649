/*
 * Builds the welcome splash's model from the app's name and passes it to the splash view through
 * the base adapter's setData.
 */
package com.tortevo.mobile.container.welcome.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.container.welcome.view.ContainerWelcomeView
import com.tortevo.mobile.container.welcome.viewmodel.ContainerWelcomeVM
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ContainerWelcomeAdapter @Inject constructor(view: ContainerWelcomeView, private val context: Context)
    : Adapter<Void?, ContainerWelcomeVM>(view) {

    /**
     * The Void? data carries nothing, so the title comes from the app_name string on every call.
     */
    override fun getViewModel(data: Void?): ContainerWelcomeVM = ContainerWelcomeVM(context.getString(R.string.app_name))
}
