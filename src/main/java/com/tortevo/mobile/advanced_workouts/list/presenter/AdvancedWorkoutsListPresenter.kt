/*
 * Presents the advanced workouts list and filters it by the typed search text. Binding a view
 * opens the welcome screen when the preference holds true, subscribes the observer to the use
 * case's live events and starts a load. Each loaded list is stored in exercises and re-filtered by
 * the saved searchQuery. That filter updates the adapter and picks the list, empty-search or empty
 * view. setView must run before unbindView, because the subscription it creates is what unbindView
 * cancels.
 */
package com.tortevo.mobile.advanced_workouts.list.presenter

import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.navigation.IAdvancedWorkoutsListNavigation
import com.tortevo.mobile.advanced_workouts.list.usecases.IAdvancedWorkoutsListUseCase
import com.tortevo.mobile.advanced_workouts.list.view.IAdvancedWorkoutsListView
import com.tortevo.mobile.advanced_workouts.welcome.di.ShouldShowAdvancedWorkoutsPreference
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.TextUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsListPresenter @Inject constructor(
        val navigation: IAdvancedWorkoutsListNavigation,
        val analyticsTracker: AnalyticsTracker,
        @param:ShouldShowAdvancedWorkoutsPreference val shouldShowAdvancedWorkoutsPreference: IPreference<Boolean>,
        val useCase: IAdvancedWorkoutsListUseCase,
        val progressView: Progressing,
        val errorView: NetworkingErrorView,
        val adapter: AdvancedWorkoutsListAdapter) :
    BasePresenter<IAdvancedWorkoutsListView>(), IAdvancedWorkoutsListActionsListener {

    /**
     * Kept in lowercase so that lists arriving later are filtered by the same text.
     */
    private var searchQuery = ""

    /**
     * Holds the last unfiltered list; every filter pass starts from it.
     */
    private var exercises : List<AdvancedWorkoutsExercise> = ArrayList()

    override fun setView(view: IAdvancedWorkoutsListView) {
        super.setView(view)
        if(shouldShowAdvancedWorkoutsPreference.get() == true){
            navigation.goToWorkoutsWelcome()
        }
        // loadLibrariesSubscription is lateinit, so calling unbindView before this line would
        // throw UninitializedPropertyAccessException.
        loadLibrariesSubscription = useCase.subscribe(loadLibrariesObserver, TasksObservable.SUBSCRIBE_LIVE_EVENTS)
        useCase.execute(TasksObservable.EXECUTE_ALWAYS)
    }

    override fun onExerciseSelected(exercise: AdvancedWorkoutsExercise) {
        navigation.goToWorkoutDetails(exercise)
    }

    // Search field logic

    override fun onQueryTextChange(text: String) {
        searchQuery = text.toLowerCase()
        // Matching ignores case and checks both the label and the description. For example, the
        // query "Push" becomes "push" and keeps an exercise labelled "Push-ups". An empty query
        // keeps every exercise, because any string contains "".
        val filteredExercises = exercises.filter {
            (it.label.toLowerCase().contains(searchQuery)
            || it.description.toLowerCase().contains(searchQuery))
        }
        adapter.setDataToDisplay(filteredExercises)
        displayDataState(filteredExercises)
    }

    override fun unbindView() {
        super.unbindView()
        loadLibrariesSubscription.unsubscribe()
    }


    // Retry button logic

    override fun onRefreshClicked() {
        // The new results reach the screen through loadLibrariesObserver, just as the first load
        // does.
        useCase.execute(TasksObservable.EXECUTE_ALWAYS)
    }


    // UseCase logic

    private lateinit var loadLibrariesSubscription: Subscription

    private val loadLibrariesObserver = object: BaseObserver<List<AdvancedWorkoutsExercise>>(){

        // Set to false after the first data or error, so that only the very first empty result is
        // treated as still loading.
        private var isFirstRetrieve = true

        override fun onStarted() {
            super.onStarted()
            view.showProgressView()
        }

        override fun onData(data: List<AdvancedWorkoutsExercise>?) {
            super.onData(data)
            exercises = data ?: emptyList()
            // In the else branch this is replaced straight away by the filtered list from
            // onQueryTextChange.
            adapter.setDataToDisplay(data)
            // An empty list on the first retrieve keeps the progress view shown
            if (exercises.isEmpty() && isFirstRetrieve) {
                view.showProgressView()
            } else {
                // The typed query, if any, is applied to the new data.
                onQueryTextChange(searchQuery)
            }
            isFirstRetrieve = false
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // A failed load is over, so a later empty list no longer means loading.
            isFirstRetrieve = false
            // On error the screen reflects the last loaded list, filtered by the typed query: the
            // list if non-empty, otherwise an empty state.
            onQueryTextChange(searchQuery)
        }
    }


    /**
     * Chooses the state from the filtered list and the query. A non-empty list shows the list. An
     * empty list with the query "xyz" shows the empty-search view. An empty list with an empty
     * query shows the plain empty view.
     */
    private fun displayDataState(filteredExercises: List<AdvancedWorkoutsExercise>) {
        if (filteredExercises.isNotEmpty()) {
            view.showListView()
        } else if (!TextUtils.isEmpty(searchQuery)) {
            view.showEmptySearchView()
        } else {
            view.showEmptyView()
        }
    }
}
