/*
 * Shows one selected exercise as a round item in the horizontal strip. It is bound from a
 * SelectedExerciseListItemViewModel and reports taps to its RoundItemActionsListener.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter

import android.view.View
import android.widget.ImageView
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.viewmodel.SelectedExerciseListItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView

/**
 * A selected exercise in the strip: its icon on a background that shows whether it is done.
 */
class SelectedExerciseListItemView : BaseDataView<SelectedExerciseListItemViewModel, RoundItemActionsListener>(R.layout.item_round_exercise) {

    private lateinit var icon: ImageView

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // rootView must not be null here, or the !! throws.
        icon = rootView!!.findViewById(R.id.round_item_icon)
        // A tap anywhere on the round item counts, not just on the icon.
        rootView.setOnClickListener { actionsListener.onItemClicked() }
    }

    override fun displayData(data: SelectedExerciseListItemViewModel) {
        icon.background = data.background
        icon.setImageResource(data.placeholder)
        // Screen readers read the exercise's label, because the icon shows only a picture.
        icon.contentDescription = data.exercise.label
    }
}
