/*
 * Declares what the training plan details screen handles: plan and exercise actions, title and
 * description edits, plus removal via OnRemovedListener; exercise rows call onExerciseSelected.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.listeners

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.listeners.OnRemovedListener

interface ITrainingPlansDetailsActionsListener : OnRemovedListener {
    fun onAddExercises()
    fun onStartWorkout()
    fun onExerciseSelected(exercise: AdvancedWorkoutsExercise)
    fun onTrainingPlanTitleChanged(newTitle: String)
    fun onTrainingPlanDescriptionChanged(newDescription: String)
    fun onCreateTemplate()
    /**
     * Takes the plan's code, as passed by the delete row built from the plan.
     */
    fun onDeleteTrainingPlan(trainingPlanCode: String)
}
