/*
 * Builds the finish screen's summary for AdvancedWorkoutsFinishView by counting the workout's
 * exercises.
 */
package com.tortevo.mobile.advanced_workouts.finish.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.finish.view.AdvancedWorkoutsFinishView
import com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsFinishDataAdapter @Inject constructor(view: AdvancedWorkoutsFinishView, private val context: Context) :
        Adapter<List<AdvancedWorkoutsExercise>, FinishExercisesViewModel>(view), IAdvancedWorkoutsFinishDataAdapter {

    /**
     * Counts all exercises and the checked ones; a null list gives 0 of 0. For example, 5
     * exercises with 3 checked give checkedCount 3 and totalCount 5, and the summary string is
     * formatted with 3 then 5.
     */
    override fun getViewModel(data: List<AdvancedWorkoutsExercise>?): FinishExercisesViewModel {
        val total = data?.size ?: 0
        val checked = data?.count { it.isChecked } ?: 0
        return FinishExercisesViewModel(checked, total, context.getString(R.string.finish_summary_D_D, checked, total))
    }
}
