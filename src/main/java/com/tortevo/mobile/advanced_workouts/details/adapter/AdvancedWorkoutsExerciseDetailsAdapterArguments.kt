/*
 * Input for the details data adapter: one exercise and whether it is editable.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

data class AdvancedWorkoutsExerciseDetailsAdapterArguments(val exercise: AdvancedWorkoutsExercise, val isEditable: Boolean)
