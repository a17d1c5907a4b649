package com.tortevo.mobile.advanced_workouts.list.viewmodel

import android.graphics.drawable.Drawable
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/**
 * One round item of the selection strip.
 */
data class SelectedExerciseListItemViewModel(val icon: String,
                                             val placeholder: Int,
                                             val exercise: AdvancedWorkoutsExercise,
                                             val background: Drawable,
                                             val isChecked: Boolean)
