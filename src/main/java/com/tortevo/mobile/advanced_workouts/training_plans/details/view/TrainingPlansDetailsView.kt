/*
 * Builds the training plan details screen from a data binding layout: an exercise list with
 * dividers, title and description fields, and swipe to delete. Edits to either text field are
 * passed as plain strings to the actions listener. Swipe handling is wired only when the actions
 * listener is assigned, because the swipe helper reports removals to that listener.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.view

import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.helper.ItemTouchHelper
import android.text.Editable
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.view.helpers.ExercisesSwipeToDeleteHelper
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansDetailsListAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.details.listeners.ITrainingPlansDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.training_plans.details.viewmodel.TrainingPlanDetailsViewModel
import com.tortevo.mobile.core.listeners.OnRemovedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.databinding.ActivityTrainingPlansDetailsBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class TrainingPlansDetailsView @Inject constructor(val adapter: TrainingPlansDetailsListAdapter) :
        DataBindingView<ActivityTrainingPlansDetailsBinding, TrainingPlanDetailsViewModel, ITrainingPlansDetailsActionsListener>(
                R.layout.activity_training_plans_details), ITrainingPlansDetailsView {


    /**
     * The base setup runs before binding and viewContext are used below.
     */
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(viewContext)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        val dividerColor = ContextCompat.getColor(viewContext, R.color.gray1)
        // getDimension returns pixels as a float and toInt truncates it, so 1.5 px becomes 1.
        val dividerHeight = viewContext.resources.getDimension(R.dimen.thin_divider_height).toInt()
        binding.recyclerView.addItemDecoration(DividerItemDecoration(dividerColor, dividerHeight))
        // afterTextChanged fires on every change, including text set from code, so each keystroke
        // sends the whole current title.
        binding.templateName.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                actionsListener.onTrainingPlanTitleChanged(s.toString())
            }
        })
        binding.templateDescription.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                actionsListener.onTrainingPlanDescriptionChanged(s.toString())
            }
        })

    }

    override fun setActionsListener(actionsListener: ITrainingPlansDetailsActionsListener?) {
        super.setActionsListener(actionsListener)
        // This is set up here rather than in initViewComponents because the swipe helper needs the
        // listener, and binding must already exist at this point.
        initSimpleItemTouchListener()
    }

    /**
     * The actions listener must also implement OnRemovedListener, or the cast throws
     * ClassCastException. A position outside the adapter data gives null from getOrNull, so it is
     * not swipeable.
     */
    private fun initSimpleItemTouchListener() {
        // Only exercise rows can be swiped: the header and the delete row are not the plan's exercises.
        val simpleItemTouchCallback = ExercisesSwipeToDeleteHelper(viewContext,
                actionsListener as OnRemovedListener) { adapter.data.getOrNull(it) is AdvancedWorkoutsExercise }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }
}
