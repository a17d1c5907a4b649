/*
 * Actions the edit screen reports: add, start workout and select exercise, plus removal by
 * position inherited from OnRemovedListener.
 */
package com.tortevo.mobile.advanced_workouts.edit.listener

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.listeners.OnRemovedListener

interface IAdvancedWorkoutsEditActionsListener : OnRemovedListener {
    fun onAddExercise()

    fun onStartWorkout()

    fun onExerciseSelected(exercise: AdvancedWorkoutsExercise)
}
