/*
 * Inflates the welcome layout through the base data view and writes the model's title into the
 * title text whenever the adapter hands it a model.
 */
package com.tortevo.mobile.container.welcome.view

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.container.welcome.presenter.IContainerWelcomeActionListener
import com.tortevo.mobile.container.welcome.viewmodel.ContainerWelcomeVM
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The splash shown while the start screen decides where to go.
 */
@ScreenScope
class ContainerWelcomeView @Inject constructor() :
        BaseDataView<ContainerWelcomeVM, IContainerWelcomeActionListener>(R.layout.activity_container_welcome), IContainerWelcomeView {

    override fun displayData(data: ContainerWelcomeVM) {
        // Looks the title view up on each call rather than keeping it in a field.
        rootView.findViewById<TextView>(R.id.welcome_title).text = data.title
    }
}
