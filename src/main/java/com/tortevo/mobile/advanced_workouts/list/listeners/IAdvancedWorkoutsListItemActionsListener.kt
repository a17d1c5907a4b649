package com.tortevo.mobile.advanced_workouts.list.listeners

/**
 * Taps on one exercise row: the row itself, and its "+".
 */
interface IAdvancedWorkoutsListItemActionsListener {
    fun onExerciseSelected()

    fun onExerciseAdded()
}
