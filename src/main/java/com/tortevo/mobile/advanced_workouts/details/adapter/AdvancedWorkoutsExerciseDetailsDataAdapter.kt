/*
 * Turns an exercise and its editable flag into the view model for the details header. It reads the
 * checkable flag from injected arguments and resolves strings and background drawables from the
 * injected context. The checked state picks the button label, button style, icon background and
 * final flag together, so these four stay in step.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter

import android.content.Context

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView
import com.tortevo.mobile.advanced_workouts.details.viewModel.AdvancedWorkoutsExerciseDetailsViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton
import com.tortevo.mobile.core.presentation.adapter.Adapter

import javax.inject.Inject

/**
 * The view goes to the Adapter base class; context and exerciseDetailArguments are read inside
 * getViewModel.
 */
class AdvancedWorkoutsExerciseDetailsDataAdapter @Inject internal constructor(val context: Context,
                                                                              val view : AdvancedWorkoutsExerciseDetailsView,
                                                                              val exerciseDetailArguments : ExerciseDetailArguments)
    : Adapter<AdvancedWorkoutsExerciseDetailsAdapterArguments, AdvancedWorkoutsExerciseDetailsViewModel>(
        view), IAdvancedWorkoutsExerciseDetailsDataAdapter
{

    // A null data, a null exercise or a null text field still yields a view model, with empty
    // strings for the missing text.
    override fun getViewModel(data: AdvancedWorkoutsExerciseDetailsAdapterArguments?): AdvancedWorkoutsExerciseDetailsViewModel {

        // The drawable id is a constant, not read from the exercise. When checked, the uppercased
        // uncheck label, secondary button and checked background are used. When not checked and
        // data says editable, the check label, main button and selected background apply.
        // Otherwise the normal background is used. Only isChecked == true counts as checked, so a
        // null exercise is treated as unchecked.
        return AdvancedWorkoutsExerciseDetailsViewModel(data?.exercise?.label ?: "",
                data?.exercise?.icon ?: "",
                data?.exercise?.description ?: "",
                R.drawable.ic_challenge_distance,
                data?.exercise?.categoryLabel ?: "",
                exerciseDetailArguments.isCheckable,
                if (data?.exercise?.isChecked == true) context.getString(R.string.uncheck_exercise).toUpperCase()
                else context.getString(R.string.check_exercise).toUpperCase(),
                if (data?.exercise?.isChecked == true) TortevoButton.SECONDARY_BUTTON else TortevoButton.MAIN_BUTTON,
                if (data?.exercise?.isChecked == true) BrandingDrawableFactory.bgExerciseIconChecked(context)
                else if (data?.isEditable == true) BrandingDrawableFactory.bgExerciseIconSelected(context)
                else BrandingDrawableFactory.bgExerciseIconNormal(context),
                data?.exercise?.isChecked == true)
    }
}
