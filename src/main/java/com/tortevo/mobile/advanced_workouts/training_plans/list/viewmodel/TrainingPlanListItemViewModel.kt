/*
 * Holds the two display strings for one training plan row.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.viewmodel

data class TrainingPlanListItemViewModel(val planName: String,
                                         val planExercises: String)
