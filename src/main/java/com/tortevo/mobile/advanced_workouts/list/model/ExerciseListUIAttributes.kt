package com.tortevo.mobile.advanced_workouts.list.model

/**
 * The texts of an exercise row's attribute lines.
 */
data class ExerciseListUIAttributes(val firstAttributeLabel: String,
                                    val secondAttributeLabel: String,
                                    val thirdAttributeLabel: String)
