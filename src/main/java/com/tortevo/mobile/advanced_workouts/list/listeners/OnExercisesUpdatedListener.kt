/*
 * Called with the exercises and flow type whenever the selection changes.
 */
package com.tortevo.mobile.advanced_workouts.list.listeners

interface OnExercisesUpdatedListener {
    fun onExercisesUpdated(arguments: OnExerciseUpdatedArguments)
}
