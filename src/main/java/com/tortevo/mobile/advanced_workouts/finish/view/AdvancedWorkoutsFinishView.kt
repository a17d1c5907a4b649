/*
 * Data-bound view for the workout-finish screen, built from the activity_advanced_workouts_finish
 * layout. Its one custom behaviour is a modal confirmation shown when some exercises are
 * unchecked.
 */
package com.tortevo.mobile.advanced_workouts.finish.view

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener
import com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.databinding.ActivityAdvancedWorkoutsFinishBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsFinishView @Inject constructor() :
        DataBindingView<ActivityAdvancedWorkoutsFinishBinding, FinishExercisesViewModel,
                IAdvancedWorkoutsFinishActionsListener>(R.layout.activity_advanced_workouts_finish),
                IAdvancedWorkoutsFinishView {

    /**
     * The finish button forwards to the actions listener's confirmation callback, which in the
     * presenter submits the workout. The negative button only dismisses the dialog, so nothing is
     * sent.
     */
    override fun showNotFinishedWorkoutSubmitConfirmation() {
        AlertDialogHelper.create(
                viewContext,
                R.string.finish_workout,
                R.string.exercises_not_done_alert_message)
                .setPositiveButton(R.string.finish, { dialog, which ->
                    actionsListener.onNotFinishedWorkoutSubmitionConfirmed()
                })
                .setNegativeCancelDismissButton()
                .setModal()
                .show()
    }
}
