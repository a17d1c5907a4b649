package com.tortevo.mobile.advanced_workouts.details.adapter.templates

import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.SimpleExerciseTemplateItemViewModel
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.SwitchAttributeTitle

/**
 * A two-state header and the value cell of its active state.
 */
data class SwitchAttributeValue(val title: SwitchAttributeTitle, val exerciseViewModel: SimpleExerciseTemplateItemViewModel)
