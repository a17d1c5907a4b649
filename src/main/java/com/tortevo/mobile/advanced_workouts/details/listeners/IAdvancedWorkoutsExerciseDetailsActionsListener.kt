/*
 * Callbacks a workout exercise detail screen raises to add, remove, edit, switch buckets and
 * check.
 */
package com.tortevo.mobile.advanced_workouts.details.listeners

import com.tortevo.mobile.core.listeners.OnRemovedListener

interface IAdvancedWorkoutsExerciseDetailsActionsListener : OnRemovedListener {
    fun onAddSet()
    fun onBucketChanged(bucketPosition: Int)
    fun onRowItemValueChanged(newValue: String, viewTag: String)
    fun onExerciseChecked()
}
