/*
 * Holds attribute titles, a nested list of template item view models, and an editable flag for one
 * exercise.
 */
package com.tortevo.mobile.advanced_workouts.details.viewModel.templates

data class DynamicExerciseViewModel(val titlesList: List<ExerciserAttributeTitle>,
                                    val valuesList: List<List<SimpleExerciseTemplateItemViewModel>>,
                                    val isEditable: Boolean)
