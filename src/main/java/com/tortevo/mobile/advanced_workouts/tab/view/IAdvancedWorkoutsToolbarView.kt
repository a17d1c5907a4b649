/*
 * Shows or hides the history button in the toolbar.
 */
package com.tortevo.mobile.advanced_workouts.tab.view

interface IAdvancedWorkoutsToolbarView {
    fun showHistoryButton()

    fun hideHistoryButton()
}
