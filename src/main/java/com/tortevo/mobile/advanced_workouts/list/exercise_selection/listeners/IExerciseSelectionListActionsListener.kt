/*
 * Callbacks of the exercise-selection screen: an exercise was added or removed, or the user
 * started the workout.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IExerciseSelectionListActionsListener {

    fun onExerciseAdded(exercise: AdvancedWorkoutsExercise)

    fun onExerciseRemoved(exercise: AdvancedWorkoutsExercise)

    fun onStartWorkout()

}
