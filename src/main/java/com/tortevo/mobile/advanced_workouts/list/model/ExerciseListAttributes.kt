/*
 * Holds optional per-exercise values; every field is nullable, mutable and defaults to null.
 */
package com.tortevo.mobile.advanced_workouts.list.model

data class ExerciseListAttributes(
    var setsCount: Int? = null,
    var distance: Double? = null,
    var duration: Int? = null,
    var weight: Double? = null,
    var reps: Int? = null
)
