/*
 * Binds one exercise to the row it was built for. Selecting the row fetches the edit-screen
 * listener from the adapter's provider and forwards that exercise to it. Adding does nothing here.
 */
package com.tortevo.mobile.advanced_workouts.edit.adapter

import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListItemActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

internal class ExerciseActionsListener(private val adapter: AdvancedWorkoutsEditListAdapter,
                                       private val exercise: AdvancedWorkoutsExercise) : IAdvancedWorkoutsListItemActionsListener {

    override fun onExerciseSelected() {
        val listener = adapter.actionsListenerProvider.get()
        listener.onExerciseSelected(exercise)
    }

    override fun onExerciseAdded() {

    }
}
