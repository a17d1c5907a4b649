/*
 * Converts the edit screen's exercise list into the start button's view model for
 * AdvancedWorkoutsEditView.
 */
package com.tortevo.mobile.advanced_workouts.edit.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.edit.view.AdvancedWorkoutsEditView
import com.tortevo.mobile.advanced_workouts.edit.viewmodel.EditExercisesViewModel
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsEditConvertAdapter @Inject constructor(view: AdvancedWorkoutsEditView, private val context: Context) :
        Adapter<List<AdvancedWorkoutsExercise>, EditExercisesViewModel>(view) {

    /**
     * A null list counts as 0, which gives the zero plural form and a disabled button. Three
     * exercises give the plural for 3, upper-cased, with the button enabled. The count is passed
     * both to pick the plural and as its format argument.
     */
    override fun getViewModel(data: List<AdvancedWorkoutsExercise>?): EditExercisesViewModel {
        val count = data?.size ?: 0
        return EditExercisesViewModel(context.resources.getQuantityString(R.plurals.start_workout_S_exercises, count, count).toUpperCase(),
                count > 0)
    }
}
