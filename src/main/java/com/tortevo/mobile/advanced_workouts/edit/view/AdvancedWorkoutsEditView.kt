/*
 * Sets up the list screen for editing a workout's exercises and adds swipe-to-delete once an
 * actions listener is known. initViewComponents connects the injected adapter to the bound
 * recycler view, with a vertical linear layout, default item animations and a thin gray divider.
 * setActionsListener then attaches an ItemTouchHelper whose swipe callback reports removed
 * exercises back to that same listener. The swipe setup reads binding.recyclerView, so the binding
 * must already exist when setActionsListener runs.
 */
package com.tortevo.mobile.advanced_workouts.edit.view

import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.view.helpers.ExercisesSwipeToDeleteHelper
import com.tortevo.mobile.advanced_workouts.edit.adapter.AdvancedWorkoutsEditListAdapter
import com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener
import com.tortevo.mobile.advanced_workouts.edit.viewmodel.EditExercisesViewModel
import com.tortevo.mobile.core.listeners.OnRemovedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.databinding.ActivityAdvancedWorkoutsEditListBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsEditView @Inject constructor(val adapter: AdvancedWorkoutsEditListAdapter) : DataBindingView<ActivityAdvancedWorkoutsEditListBinding, EditExercisesViewModel, IAdvancedWorkoutsEditActionsListener>(R.layout.activity_advanced_workouts_edit_list), IAdvancedWorkoutsEditView {
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(viewContext)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The divider takes its color from R.color.gray1 and its height from
        // R.dimen.thin_divider_height, cut to whole pixels by toInt, so a 1.5px dimension draws a
        // 1px line.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(ContextCompat.getColor(viewContext, R.color.gray1), viewContext.resources.getDimension(R.dimen.thin_divider_height).toInt()))
    }

    override fun setActionsListener(actionsListener: IAdvancedWorkoutsEditActionsListener?) {
        super.setActionsListener(actionsListener)
        // Swipe handling is set up here, not in initViewComponents, because the swipe helper needs
        // the listener that only arrives with this call.
        initSimpleItemTouchListener()
    }

    private fun initSimpleItemTouchListener() {
        // The cast requires the actions listener to also implement OnRemovedListener; a null
        // listener or one of any other type fails here at runtime.
        val swipeToDeleteHelper = ExercisesSwipeToDeleteHelper(viewContext, actionsListener as OnRemovedListener)
        ItemTouchHelper(swipeToDeleteHelper).attachToRecyclerView(binding.recyclerView)
    }
}
