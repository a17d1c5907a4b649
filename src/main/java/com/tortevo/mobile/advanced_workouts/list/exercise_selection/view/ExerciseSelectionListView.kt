package com.tortevo.mobile.advanced_workouts.list.exercise_selection.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesListAdapter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.viewmodel.SelectedExercisesViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewSelectedExercisesBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The strip of selected exercises under the list, with the button that goes on with them. It is
 * bound to the container that the list screen's layout includes, not inflated.
 */
@ScreenScope
class ExerciseSelectionListView @Inject constructor(val adapter: SelectedExercisesListAdapter) :
        DataBindingView<ViewSelectedExercisesBinding, SelectedExercisesViewModel, IExerciseSelectionListActionsListener>(R.layout.view_selected_exercises),
        IExerciseSelectionListView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.selectedExercisesList.adapter = adapter
        binding.selectedExercisesList.layoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)
    }
}
