/*
 * Input for the details presenter: the exercise and whether its fields may be edited.
 */
package com.tortevo.mobile.advanced_workouts.details.presenter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

data class AdvancedWorkoutsExerciseDetailsPresenterArguments(val exercise: AdvancedWorkoutsExercise, val isEditable: Boolean)
