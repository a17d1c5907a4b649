/*
 * The strip's visibility and the text of its button.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.viewmodel

data class SelectedExercisesViewModel(val isVisible: Boolean, val buttonText: String)
