/*
 * Drives the training plans list screen. When the view becomes available, the presenter subscribes
 * its observer to the use case and then requests a load. When the view becomes unavailable, it
 * drops the subscription, so the two lifecycle calls must come in that order. Each data emission
 * replaces the stored full list. The list is then filtered by the current lowercased search query,
 * handed to the adapter, and the view switches between progress, list and empty-search states.
 * Creating a plan builds an unsaved plan with no exercises and navigates to its details.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.presenter

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.advanced_workouts.training_plans.list.adapter.TrainingPlansListAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.list.listeners.ITrainingPlansListActionsListener
import com.tortevo.mobile.advanced_workouts.training_plans.list.navigation.ITrainingPlansListNavigation
import com.tortevo.mobile.advanced_workouts.training_plans.list.usecases.ITrainingPlansListUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.list.view.ITrainingPlansListView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.TextUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

@ScreenScope
class TrainingPlansListPresenter @Inject constructor(
        val navigation: ITrainingPlansListNavigation,
        val useCase: ITrainingPlansListUseCase,
        val adapter: TrainingPlansListAdapter,
        val systemUseCase: ISystemUtils) : BasePresenter<ITrainingPlansListView>(), ITrainingPlansListActionsListener {

    /**
     * Assigned only in onViewIsAvailableForInteraction, so onViewIsUnavailableForInteraction must
     * not run before it, or reading this lateinit property throws.
     */
    private lateinit var loadTrainingPlansSubscription: Subscription

    /**
     * Latest unfiltered list from the use case; every filter pass starts from it, so clearing the
     * query restores all plans.
     */
    private var trainingPlans: List<TrainingPlanWithExercises> = ArrayList()

    /**
     * Stored already lowercased so each new data emission is re-filtered with the search the user
     * currently has.
     */
    private var searchQuery = ""

    private var loadTrainingPlansObserver: BaseObserver<List<TrainingPlanWithExercises>> =
            object : BaseObserver<List<TrainingPlanWithExercises>>() {

                // The presenter reuses one observer instance, so once cleared this flag stays
                // false across later subscriptions.
                private var isFirstRetrieve = true

                override fun onStarted() {
                    super.onStarted()
                    view.showProgressView()
                }

                override fun onData(data: List<TrainingPlanWithExercises>?) {
                    super.onData(data)

                    // A null emission is treated as an empty list.
                    trainingPlans = data ?: listOf()

                    // an empty first emission keeps the progress view until loading finishes
                    if (trainingPlans.isEmpty() && isFirstRetrieve) {
                        view.showProgressView()
                    } else {
                        filterListAndDisplay(searchQuery)
                    }

                    isFirstRetrieve = false
                }

                override fun onError(error: Throwable?) {
                    super.onError(error)
                    // A failed load is over, so a later empty list no longer means loading.
                    isFirstRetrieve = false
                    filterListAndDisplay(searchQuery)
                }
            }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // subscribe only, without starting the task
        loadTrainingPlansSubscription = useCase.subscribe(loadTrainingPlansObserver, TasksObservable.SUBSCRIBE_LIVE_EVENTS)
        // The subscription is made first so the observer is already attached when the load task is
        // requested.
        useCase.execute(TasksObservable.EXECUTE_IF_PERIOD_PASSED)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        loadTrainingPlansSubscription.unsubscribe()
    }

    override fun onTrainingPlanSelected(trainingPlan: TrainingPlanWithExercises) {
        navigation.goToTrainingPlanDetails(trainingPlan)
    }

    override fun onRefreshClicked() {
        useCase.execute(TasksObservable.EXECUTE_ALWAYS)
    }

    override fun onCreateNewPlan() {
        // Millisecond time from currentTime() written as decimal text; it becomes the plan's first
        // constructor value.
        val currentDate = systemUseCase.currentTime().toString()
        val type = TrainingPlanWithExercises.TYPE_OWN
        val dateOfCourseStart = ISO8601DateFormatter.formatWithoutTimeZone(Date(systemUseCase.currentTime()))
        // Read with its own currentTime() call, so it can differ by a few milliseconds from
        // dateOfCourseStart.
        val createdOn = ISO8601DateFormatter.formatWithoutTimeZone(Date(systemUseCase.currentTime()))
        val defaultTrainingPlanName = useCase.defaultTrainingPlanName
        val newTrainingPlan =
                TrainingPlan(currentDate,
                        1,
                        defaultTrainingPlanName,
                        "",
                        dateOfCourseStart,
                        createdOn,
                        type,
                        true,
                        true)
        // The new plan is only passed to the details screen with no exercises; nothing is stored
        // here.
        navigation.goToTrainingPlanDetails(TrainingPlanWithExercises(newTrainingPlan, listOf()))
    }

    override fun onQueryTextChange(text: String) {
        filterListAndDisplay(text)
    }

    private fun filterListAndDisplay(textToFind: String) {
        // Both sides are lowercased and matched with contains, so "leg" matches "Leg Day", and an
        // empty query matches every label.
        searchQuery = textToFind.toLowerCase()
        val result = trainingPlans.filter {
            it.trainingPlan.label.toLowerCase().contains(searchQuery)
        }
        displayDataState(result)
    }

    private fun displayDataState(trainingPlans: List<TrainingPlanWithExercises>) {
        adapter.setDataToDisplay(trainingPlans)
        // The empty-search view appears only for a non-empty query with no matches. For plans "Leg
        // Day" and "Push", the query "arm" leaves nothing and shows it. An empty list with no
        // query still shows the list view.
        if (!TextUtils.isEmpty(searchQuery) && trainingPlans.isEmpty()) {
            view.showEmptySearchView()
        } else {
            view.showListView()
        }
    }
}
