/*
 * Two flags for a detail view: fields editable, exercise checkable.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter.model

data class ExerciseDetailArguments(val isEditable: Boolean, val isCheckable: Boolean)
