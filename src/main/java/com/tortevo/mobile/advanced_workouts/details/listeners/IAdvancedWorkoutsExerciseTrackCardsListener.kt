package com.tortevo.mobile.advanced_workouts.details.listeners

/**
 * The tracking screen hears when the exercise on a page is checked or unchecked.
 */
interface IAdvancedWorkoutsExerciseTrackCardsListener {
    fun onExerciseChecked()

    fun onExerciseUnchecked()
}
