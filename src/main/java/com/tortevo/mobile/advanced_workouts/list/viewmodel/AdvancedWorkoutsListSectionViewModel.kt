package com.tortevo.mobile.advanced_workouts.list.viewmodel

/**
 * A library's header row: its name, "shown/total" and the expand or collapse icon.
 */
data class AdvancedWorkoutsListSectionViewModel(val name: String, val exerciseCount: String, val expandIcon: Int)
