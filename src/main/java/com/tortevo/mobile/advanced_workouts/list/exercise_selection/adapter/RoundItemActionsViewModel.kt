package com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter

/**
 * A round item of the selection strip: empty, or showing an icon.
 */
data class RoundItemActionsViewModel(val iconRes: Int?) {
    companion object {
        fun createForEmptyItem() = RoundItemActionsViewModel(null)
    }
}
