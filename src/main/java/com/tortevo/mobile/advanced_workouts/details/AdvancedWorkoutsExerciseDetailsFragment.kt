/*
 * Shows one exercise's details through the presenter and view pair supplied by the base fragment
 * class. At injection time it reads the exercise and the editable and checkable flags from its
 * arguments. It builds the details module from them and injects itself through the subcomponent.
 * It then gives the presenter the hosting activity as a card-actions listener if the activity
 * implements that interface. Create it with newInstance so those arguments exist.
 */
package com.tortevo.mobile.advanced_workouts.details

import android.os.Bundle

import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseTrackCardsListener
import com.tortevo.mobile.advanced_workouts.details.presenter.AdvancedWorkoutsExerciseDetailsPresenter
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.fragments.BaseFragment
import com.tortevo.mobile.inject.components.FragmentComponent

class AdvancedWorkoutsExerciseDetailsFragment :
        BaseFragment<AdvancedWorkoutsExerciseDetailsView, AdvancedWorkoutsExerciseDetailsPresenter>() {

    override fun injectMVPComponents(fragmentComponent: FragmentComponent) {
        val arguments = arguments
        if (arguments != null) {
            val exercise: AdvancedWorkoutsExercise = arguments.getParcelable(EXTRA_EXERCISE)
            // Both flags default to false when they are absent from the bundle.
            val editable = arguments.getBoolean(EXTRA_EDITABLE, false)
            val checkable = arguments.getBoolean(EXTRA_CHECKABLE, false)
            fragmentComponent
                    .addAdvancedWorkoutsExerciseDetailsComponent(
                            AdvancedWorkoutsExerciseDetailsModule(exercise, editable, checkable)
                    )
                    .inject(this)
        }

        initCardsActionsListener()
    }

    fun getExercise(): AdvancedWorkoutsExercise {
        // The presenter first copies the values shown in the view into the exercise, so the host
        // gets edits that have not yet been saved elsewhere.
        return presenter.updateExerciseValuesFromView()
    }

    private fun initCardsActionsListener() {
        val activity = activity
        // The listener is optional, so a host that does not implement the interface simply
        // receives no card callbacks.
        if (activity is IAdvancedWorkoutsExerciseTrackCardsListener) {
            presenter.setExerciseCardsActionsListener(activity)
        }
    }

    companion object {
        /**
         * The class's simple name serves as the tag the host activity uses to find an existing
         * instance.
         */
        val FRAGMENT_TAG = AdvancedWorkoutsExerciseDetailsFragment::class.java.simpleName
        val EXTRA_EXERCISE = "EXTRA_EXERCISE"
        private val EXTRA_EDITABLE = "EXTRA_EDITABLE"
        private val EXTRA_CHECKABLE = "EXTRA_CHECKABLE"

        fun newInstance(exercise: AdvancedWorkoutsExercise, editable: Boolean, checkable: Boolean): AdvancedWorkoutsExerciseDetailsFragment {
            val fragment = AdvancedWorkoutsExerciseDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_EXERCISE, exercise)
            bundle.putBoolean(EXTRA_EDITABLE, editable)
            bundle.putBoolean(EXTRA_CHECKABLE, checkable)
            fragment.arguments = bundle
            return fragment
        }
    }
}
