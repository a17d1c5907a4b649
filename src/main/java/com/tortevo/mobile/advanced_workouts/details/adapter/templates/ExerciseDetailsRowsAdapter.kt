/*
 * Feeds the exercise detail rows to a multi-type adapter through a single subadapter. That
 * subadapter joins a row type selector, a row view supplier, a copy step and a factory for
 * value-change listeners. The listeners reach the actions listener through this adapter's
 * provider, so the adapter must be built before any row edit is reported.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter.templates

import android.content.Context

import com.annimon.stream.function.BiFunction
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.SimpleExerciseTemplateItemViewModel
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.ArrayList

import javax.inject.Provider
import javax.inject.Inject

/**
 * ScreenScope keeps one instance per screen component, which the listener factory reaches through
 * this reference.
 */
@ScreenScope
class ExerciseDetailsRowsAdapter @Inject constructor(private val context: Context, val actionsListenerProvider: Provider<IAdvancedWorkoutsExerciseDetailsActionsListener>) : MVPAdapter3<Any>() {
    /**
     * Only one subadapter is returned, so every row goes through the same selector and
     * transformation.
     */
    protected override fun subadapters(): List<Subadapter<out Any?, out Any?, out Any?, Any>> {
        // The Int handed to the BiFunction is ignored, so the rows are transformed the same way at
        // any position.
        return listOf<Subadapter<out Any?, out Any?, out Any?, Any>>(Subadapter.create<Any?, List<SimpleExerciseTemplateItemViewModel>, SimpleExerciseTemplateItemViewModel, Any?>(RowTypeSelector(), Transformator.Functional<Any?, MutableList<SimpleExerciseTemplateItemViewModel>, MutableList<SimpleExerciseTemplateItemViewModel>, SimpleExerciseTemplateItemViewModel>(ExerciseRowItemViewSupplier(), BiFunction<MutableList<SimpleExerciseTemplateItemViewModel>, Int, MutableList<SimpleExerciseTemplateItemViewModel>> { rows: MutableList<SimpleExerciseTemplateItemViewModel>, _: Int -> transform(rows) }, RowValueChangedListenerFactory(this))))
    }

    /**
     * Returns a new list with one new view model per input row, in input order; an empty input
     * gives an empty list.
     */
    private fun transform(data: MutableList<SimpleExerciseTemplateItemViewModel>): MutableList<SimpleExerciseTemplateItemViewModel> {
        val result = ArrayList<SimpleExerciseTemplateItemViewModel>()

        // Destructuring reads component1 to component8 by position, so the names here must keep
        // the view model's declaration order for the copy to stay correct.
        for ((name, value, isEditable, inputType, code, hasSwitch, inputFilters, maxValue) in data) {
            result.add(SimpleExerciseTemplateItemViewModel(name, value, isEditable, inputType, code, hasSwitch, inputFilters, maxValue))
        }

        return result
    }
}
