package com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter

/**
 * A tap on a round item of the selection strip.
 */
fun interface RoundItemActionsListener {
    fun onItemClicked()

    companion object {
        /** For items that do nothing when tapped. */
        val EMPTY = RoundItemActionsListener { }
    }
}
