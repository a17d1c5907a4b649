package com.tortevo.mobile.advanced_workouts.edit.viewmodel

/**
 * The edit screen's start button: its text, and whether there is anything to start.
 */
data class EditExercisesViewModel(val startWorkoutText: String, val isStartEnabled: Boolean)
