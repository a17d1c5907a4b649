/*
 * View contract the finish presenter uses to request submit confirmation.
 */
package com.tortevo.mobile.advanced_workouts.finish.view

interface IAdvancedWorkoutsFinishView {

    fun showNotFinishedWorkoutSubmitConfirmation()
}
