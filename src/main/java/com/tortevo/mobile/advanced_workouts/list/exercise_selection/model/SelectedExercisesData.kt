/*
 * The state of the selection strip: whether it shows, the item count, the flow type and whether
 * anything is selected.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.model

data class SelectedExercisesData(val isVisible: Boolean,
                                 val itemsCount: Int,
                                 val flowType: Int,
                                 val hasSelectedExercises: Boolean)
