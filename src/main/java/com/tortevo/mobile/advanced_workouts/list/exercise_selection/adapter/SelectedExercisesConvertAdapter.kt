/*
 * Turns SelectedExercisesData into a SelectedExercisesViewModel that holds a visibility flag and
 * an upper-cased button label. The label is picked in order: the template-creation flow comes
 * first, then having selected exercises, and otherwise the go-to-workout text.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter

import android.content.Context

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.model.SelectedExercisesData
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.ExerciseSelectionListView
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.viewmodel.SelectedExercisesViewModel
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.core.presentation.adapter.Adapter
import javax.inject.Inject

class SelectedExercisesConvertAdapter @Inject constructor(val view: ExerciseSelectionListView, private val context: Context) : Adapter<SelectedExercisesData, SelectedExercisesViewModel>(view) {
    override fun getViewModel(data: SelectedExercisesData?): SelectedExercisesViewModel {
        val buttonText = when {
            data != null && data.flowType == AdvancedWorkoutsTabbedActivity.FLOW_ADD_EXERCISE_TEMPLATE_CREATION -> {
                // The item count is passed twice: once to pick the plural form and once as the
                // format argument, so 1 and 3 can get different wordings.
                context.resources.getQuantityString(R.plurals.add_S_exercises, data.itemsCount, data.itemsCount).toUpperCase()
            }
            data != null && data.hasSelectedExercises -> {
                context.resources.getQuantityString(R.plurals.continue_workout_S_exercises, data.itemsCount, data.itemsCount).toUpperCase()
            }
            else -> {
                context.getString(R.string.go_to_workout_D, data?.itemsCount).toUpperCase()
            }
        }
        // Null data yields a hidden view model; visibility otherwise follows the data's own flag.
        return SelectedExercisesViewModel(data?.isVisible ?: false, buttonText)
    }
}
