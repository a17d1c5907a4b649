/*
 * Supplies the data-binding view for each exercise row in the training plan details list, using
 * the shared advanced workouts list item layout; the details adapter hands it to its exercise
 * subadapter.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.adapter

import android.databinding.ViewDataBinding

import com.annimon.stream.function.Supplier
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListItemActionsListener
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

internal object AdvancedWorkoutsItemViewSupplier : Supplier<DataBindingView<ViewDataBinding, AdvancedWorkoutsListItemViewModel, IAdvancedWorkoutsListItemActionsListener>> {
    /**
     * Builds a new view on every call, so no two rows share one view instance.
     */
    override fun get(): DataBindingView<ViewDataBinding, AdvancedWorkoutsListItemViewModel, IAdvancedWorkoutsListItemActionsListener> {
        return DataBindingView(R.layout.list_view_item_advanced_workouts)
    }
}
