/*
 * Passes a row's new value and its view tag to the screen's actions listener, which it takes from
 * the adapter's provider on each call.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter.templates

import com.tortevo.mobile.advanced_workouts.details.listeners.OnRowValueChangedListener

internal class RowValueChangedListener(private val factory: RowValueChangedListenerFactory) : OnRowValueChangedListener {

    override fun onValueChanged(newValue: String, viewTag: String) {
        // The listener is looked up at event time rather than held, so this call waits until a
        // change happens.
        factory.adapter.actionsListenerProvider.get().onRowItemValueChanged(newValue, viewTag)
    }
}
