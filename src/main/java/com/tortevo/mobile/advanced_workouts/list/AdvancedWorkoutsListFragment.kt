/*
 * Hosts the advanced-workouts exercise list and an embedded selected-exercises widget, and serves
 * as the navigation target for both. During injection, a module is built from this fragment and
 * the parcelable arguments that newInstance stored, and it supplies the two selection-widget
 * members. Once the activity is created, the widget's view and presenter are wired to each other
 * and to the hosting tabbed activity's toolbar and tabs. After that, resume and pause tell the
 * selection presenter when it may interact. Exercise updates from the list are passed to that
 * presenter, and confirming a selection hands the exercises back to the calling activity as an OK
 * result.
 */
package com.tortevo.mobile.advanced_workouts.list

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.FragmentActivity
import android.view.View

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter.ExerciseSelectionListPresenter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter.ExerciseSelectionListPresenterArguments
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.ExerciseSelectionListView
import com.tortevo.mobile.advanced_workouts.list.listeners.OnExerciseUpdatedArguments
import com.tortevo.mobile.advanced_workouts.list.listeners.OnExercisesUpdatedListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.navigation.IAdvancedWorkoutsListNavigation
import com.tortevo.mobile.advanced_workouts.list.presenter.AdvancedWorkoutsListPresenter
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsListView
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.tab.view.IAdvancedWorkoutsToolbarView
import com.tortevo.mobile.advanced_workouts.welcome.AdvancedWorkoutsWelcomeActivity
import com.tortevo.mobile.core.presentation.fragments.BaseFragment
import com.tortevo.mobile.inject.components.FragmentComponent

import javax.inject.Inject

//View for workouts list
class AdvancedWorkoutsListFragment :
        BaseFragment<AdvancedWorkoutsListView, AdvancedWorkoutsListPresenter>(),
        OnExercisesUpdatedListener, IAdvancedWorkoutsListNavigation {

    @Inject
    lateinit var exerciseSelectionPresenter: ExerciseSelectionListPresenter
    @Inject
    lateinit var exerciseSelectionView: ExerciseSelectionListView

    /**
     * The widget is wired here rather than earlier because it looks up its container in the
     * fragment's view, which exists by this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initSelectedExercisesWidget()

    }

    /**
     * The fragment must come from newInstance. A missing bundle throws through the !!, and a
     * parcelable of any other type fails the cast. The fragment itself is passed as the module's
     * navigation.
     */
    override fun injectMVPComponents(fragmentComponent: FragmentComponent) {
        fragmentComponent.addAdvancedWorkoutsListComponent(AdvancedWorkoutsListModule(this,
                                                                                      arguments!!.getParcelable<Parcelable>(EXTRA_ARGUMENTS)
                                                                                              as AdvancedWorkoutsListFragmentArguments))
                .inject(this)
    }

    /**
     * Nothing happens while detached. Otherwise the welcome screen starts and the current activity
     * finishes, so back does not return here.
     */
    override fun goToWorkoutsWelcome() {
        if (context != null) {
            startActivity(AdvancedWorkoutsWelcomeActivity.createIntent(context!!))
            activity?.finish()
        }
    }

    override fun goToWorkoutDetails(exercise: AdvancedWorkoutsExercise) {
        if (context != null) {
            startActivity(AdvancedWorkoutsExerciseDetailsActivity.createIntent(context!!,
                    exercise,
                    false))
        }
    }

    /**
     * This pairs with onPause, so the selection presenter only treats its view as interactive
     * between resume and pause.
     */
    override fun onResume() {
        super.onResume()
        exerciseSelectionPresenter.onViewIsAvailableForInteraction()
    }

    override fun onPause() {
        super.onPause()
        exerciseSelectionPresenter.onViewIsUnavailableForInteraction()
    }

    //callback from exercises list. updating selected exercises
    override fun onExercisesUpdated(arguments: OnExerciseUpdatedArguments) {
        // The list's arguments are repackaged into the presenter's own argument type, keeping the
        // exercises and flowType unchanged.
        exerciseSelectionPresenter.onArgumentsUpdated(ExerciseSelectionListPresenterArguments(arguments.exercises,
                arguments.flowType))
    }

    //callback from exercise selection list view
    override fun goToTrainingPlans(exercises: ArrayList<AdvancedWorkoutsExercise>) {
        // The chosen exercises go back to whoever started this activity for a result, under
        // EXTRA_EXERCISES, and the activity then closes.
        val intent = Intent()
        intent.putExtra(AdvancedWorkoutsTabbedActivity.EXTRA_EXERCISES, exercises)
        activity?.setResult(RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * The view is initialised before the presenter receives it, and each is registered with the
     * other. The host activity must be an AdvancedWorkoutsTabbedActivity that also implements
     * IAdvancedWorkoutsToolbarView, or these casts throw.
     */
    private fun initSelectedExercisesWidget() {
        exerciseSelectionView.initViewComponents(view?.findViewById(com.tortevo.mobile.R.id.selected_exercises_container))
        exerciseSelectionPresenter.setView(this.exerciseSelectionView)
        exerciseSelectionView.setActionsListener(exerciseSelectionPresenter)
        exerciseSelectionPresenter.setToolbarView(activity as IAdvancedWorkoutsToolbarView)
        exerciseSelectionPresenter.setTabsView((activity as AdvancedWorkoutsTabbedActivity).tabsView)
    }

    companion object {
        /**
         * newInstance writes under this bundle key, and injectMVPComponents reads from it.
         */
        val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"
        fun newInstance(arguments: AdvancedWorkoutsListFragmentArguments): AdvancedWorkoutsListFragment {
            val fragment = AdvancedWorkoutsListFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_ARGUMENTS, arguments)
            fragment.arguments = bundle
            return fragment
        }
    }
}
