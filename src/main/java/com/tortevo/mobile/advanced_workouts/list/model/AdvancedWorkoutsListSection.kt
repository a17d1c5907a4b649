/*
 * Section header data: name, exercise count as text, expanded flag.
 */
package com.tortevo.mobile.advanced_workouts.list.model

data class AdvancedWorkoutsListSection(
    val name: String,
    val exerciseCount: String,
    val isExpanded: Boolean
)
