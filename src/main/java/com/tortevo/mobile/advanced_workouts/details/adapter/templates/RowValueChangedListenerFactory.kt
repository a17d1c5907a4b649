package com.tortevo.mobile.advanced_workouts.details.adapter.templates

import com.annimon.stream.function.Function

// Creates the listener that forwards row value changes to the screen's actions listener
internal class RowValueChangedListenerFactory constructor(val adapter : ExerciseDetailsRowsAdapter) : Function<List<Any?>, RowValueChangedListener> {
    /**
     * The list argument is ignored. Each call returns a new listener tied to this factory's
     * adapter.
     */
    override fun apply(t: List<Any?>): RowValueChangedListener {
        return RowValueChangedListener(this)
    }
}
