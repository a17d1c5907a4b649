package com.tortevo.mobile.advanced_workouts.details.viewModel

import android.graphics.drawable.Drawable

/**
 * The details header: the exercise, and its check button when it can be checked.
 */
data class AdvancedWorkoutsExerciseDetailsViewModel(val label: String,
                                                    val icon: String,
                                                    val description: String,
                                                    val iconRes: Int,
                                                    val categoryLabel: String,
                                                    val isCheckable: Boolean,
                                                    val checkButtonText: String,
                                                    val buttonStyle: Int,
                                                    val iconBackground: Drawable,
                                                    val isChecked: Boolean)
