/*
 * Factory for the section header rows of the workouts list, built from the list_view_item_section
 * layout. Being an object, one supplier is shared by all callers, but it holds no state, so
 * sharing it cannot mix rows.
 */
package com.tortevo.mobile.advanced_workouts.list.adapter

import android.databinding.ViewDataBinding
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

/**
 * A library's header row; each call returns a new view.
 */
object AdvancedWorkoutsListSectionSupplier : Supplier<DataBindingView<ViewDataBinding, AdvancedWorkoutsListSectionViewModel, OnSelectedListener>> {
    override fun get() = DataBindingView<ViewDataBinding, AdvancedWorkoutsListSectionViewModel, OnSelectedListener>(R.layout.list_view_item_section)
}
