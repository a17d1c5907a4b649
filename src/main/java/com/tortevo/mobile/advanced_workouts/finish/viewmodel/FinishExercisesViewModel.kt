package com.tortevo.mobile.advanced_workouts.finish.viewmodel

/**
 * How much of the workout is done.
 */
data class FinishExercisesViewModel(val checkedCount: Int, val totalCount: Int, val summaryText: String)
