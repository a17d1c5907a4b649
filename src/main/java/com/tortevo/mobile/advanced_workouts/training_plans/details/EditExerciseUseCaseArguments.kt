/*
 * Holds the exercise to edit and whether it may be edited.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

data class EditExerciseUseCaseArguments(val exercise: AdvancedWorkoutsExercise, val isEditable: Boolean)
