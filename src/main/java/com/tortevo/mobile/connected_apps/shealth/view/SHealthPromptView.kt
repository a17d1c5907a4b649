/*
 * Draws the prompt from the activity_shealth_prompt layout. initViewComponents wires the connect
 * button to the listener, and displayData writes the model's message and button text. Both show
 * methods raise long toasts.
 */
package com.tortevo.mobile.connected_apps.shealth.view

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.tortevo.mobile.R
import com.tortevo.mobile.connected_apps.shealth.listeners.ISHealthPromptActionListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Asks the user to connect Samsung Health.
 */
@ScreenScope
class SHealthPromptView @Inject constructor() :
        BaseDataView<SHealthPromptViewModel, ISHealthPromptActionListener>(R.layout.activity_shealth_prompt), ISHealthPromptView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // The root view must be non-null here, or the !! throws; each click calls onConnectClicked
        // on the current actionsListener.
        rootView!!.findViewById<View>(R.id.connect_button).setOnClickListener { actionsListener.onConnectClicked() }
    }

    /**
     * The model's iconPath is not used when drawing.
     */
    override fun displayData(data: SHealthPromptViewModel) {
        rootView.findViewById<TextView>(R.id.message).text = data.message
        rootView.findViewById<TextView>(R.id.connect_button).text = data.buttonText
    }

    override fun showSHealthConnected() = Toast.makeText(viewContext, R.string.shealth_connected, Toast.LENGTH_LONG).show()

    override fun showSHealthDisconnected() = Toast.makeText(viewContext, R.string.shealth_disconnected, Toast.LENGTH_LONG).show()
}
