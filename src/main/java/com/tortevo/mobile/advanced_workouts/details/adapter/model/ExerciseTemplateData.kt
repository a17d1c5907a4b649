/*
 * Wraps the exercise whose sets table a template adapter shows.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter.model

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

data class ExerciseTemplateData(val exercise: AdvancedWorkoutsExercise)
