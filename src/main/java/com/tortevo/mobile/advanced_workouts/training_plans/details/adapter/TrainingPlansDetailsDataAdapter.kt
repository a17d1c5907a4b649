/*
 * Turns a plan's details arguments into the view model for TrainingPlansDetailsView. It works even
 * with null input.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.adapter

import android.content.Context
import com.tortevo.mobile.advanced_workouts.training_plans.details.view.TrainingPlansDetailsView
import com.tortevo.mobile.advanced_workouts.training_plans.details.viewmodel.TrainingPlanDetailsViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class TrainingPlansDetailsDataAdapter @Inject constructor(view: TrainingPlansDetailsView, val context: Context) :
        Adapter<TrainingPlansDetailsDataAdapterArguments, TrainingPlanDetailsViewModel>(view), ITrainingPlansDetailsDataAdapter {

    /**
     * Null data gives empty texts and four false flags. The fourth value is true only when the
     * plan is not a default plan and has at least one exercise; for example, a non-default plan
     * with no exercises gives false.
     */
    override fun getViewModel(data: TrainingPlansDetailsDataAdapterArguments?): TrainingPlanDetailsViewModel {
        val plan = data?.trainingPlanWithExercises
        return TrainingPlanDetailsViewModel(plan?.trainingPlan?.label ?: "",
                plan?.trainingPlan?.description ?: "",
                data?.editable == true,
                data?.isDefaultPlan == false && plan?.planedExercises?.isNotEmpty() == true,
                data?.isDefaultPlan == true,
                data?.isCreateTemplateEnabled == true)
    }
}
