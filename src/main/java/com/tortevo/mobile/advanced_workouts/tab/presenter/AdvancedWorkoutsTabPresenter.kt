/*
 * Presenter for the advanced workouts tab screen. Tracking and analytics events are passed to the
 * base tabbed presenter. When exercises are added, it moves the view to the libraries tab and
 * forwards the list to the exercise-list page through the pager adapter's listener.
 */
package com.tortevo.mobile.advanced_workouts.tab.presenter

import com.tortevo.mobile.advanced_workouts.list.listeners.OnExerciseUpdatedArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.adapter.AdvancedWorkoutsPagerAdapter
import com.tortevo.mobile.advanced_workouts.tab.view.IAdvancedWorkoutsTabView
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.ArrayList
import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsTabPresenter @Inject constructor(
        val tracker: AnalyticsTracker,
        val events: Array<AnalyticsEvent>,
        val pagerAdapter: AdvancedWorkoutsPagerAdapter,
        val arguments: AdvancedWorkoutsTabPresenterArguments)
    : BaseTabbedPresenter<IAdvancedWorkoutsTabView>(tracker, events) {

    /**
     * A view must already be attached, since view is used first. The flow type sent comes from
     * this presenter's own arguments, while the list fragment was built with the adapter's
     * arguments.
     */
    fun onAddExercises(exercises: ArrayList<AdvancedWorkoutsExercise>) {
        view.showLibrariesTab()
        pagerAdapter.getExercisesUpdatedListener().onExercisesUpdated(
                OnExerciseUpdatedArguments(exercises, arguments.flowType))
    }
}
