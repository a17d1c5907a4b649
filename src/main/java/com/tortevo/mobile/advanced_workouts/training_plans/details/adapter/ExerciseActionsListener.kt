/*
 * Forwards an exercise row's tap to the screen's actions listener, reached through the adapter
 * held by the factory, passing this row's own exercise.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.adapter

import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListItemActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

class ExerciseActionsListener(private val factory: ExerciseActionsFactory, private val exercise: AdvancedWorkoutsExercise) : IAdvancedWorkoutsListItemActionsListener {
    override fun onExerciseSelected() {
        factory.adapter.getActionsListenerProvider().get().onExerciseSelected(exercise)
    }

    /**
     * Adding does nothing for rows in this list.
     */
    override fun onExerciseAdded() {
    }


}
