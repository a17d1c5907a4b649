/*
 * Reports an edited row value with its source view's tag.
 */
package com.tortevo.mobile.advanced_workouts.details.listeners

interface OnRowValueChangedListener {
    fun onValueChanged(newValue: String, viewTag: String)
}
