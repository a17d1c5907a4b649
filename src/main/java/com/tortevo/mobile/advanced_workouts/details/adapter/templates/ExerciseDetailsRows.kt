package com.tortevo.mobile.advanced_workouts.details.adapter.templates

import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.advanced_workouts.details.view.templates.ExerciseRowItemView

/**
 * Every item of the rows adapter is one row of cells.
 */
internal class RowTypeSelector : Function<Any?, Boolean> {
    override fun apply(item: Any?) = item is List<*>
}

/**
 * Makes a row's view. The rows adapter names the view's type after the cells it shows, so the
 * view is handed out under that type.
 */
internal class ExerciseRowItemViewSupplier<V> : Supplier<V> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): V = ExerciseRowItemView() as V
}
