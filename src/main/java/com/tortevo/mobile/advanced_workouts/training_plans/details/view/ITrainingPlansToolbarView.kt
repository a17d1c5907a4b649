/*
 * Toolbar contract for plan details: the save button is shown or hidden.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.view

interface ITrainingPlansToolbarView {
    fun showSaveButton()

    fun hideSaveButton()
}
