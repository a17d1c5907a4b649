/*
 * Drives the workout-finish screen. When a view is attached, it hands the exercise list from the
 * arguments to the data adapter, and it routes resume and add-exercise taps straight to
 * navigation. Finishing checks whether every exercise is checked; if any is not, it asks the view
 * to confirm first, then runs the submit use case. Results arrive through an observer that is
 * subscribed only while the view is interactive, and a successful submit navigates to the
 * libraries.
 */
package com.tortevo.mobile.advanced_workouts.finish.presenter

import com.tortevo.mobile.advanced_workouts.finish.adapter.IAdvancedWorkoutsFinishDataAdapter
import com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener
import com.tortevo.mobile.advanced_workouts.finish.navigation.IAdvancedWorkoutsFinishNavigation
import com.tortevo.mobile.advanced_workouts.finish.view.IAdvancedWorkoutsFinishView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsFinishPresenter @Inject constructor(
        val arguments: AdvancedWorkoutsFinishPresenterArguments,
        val navigation: IAdvancedWorkoutsFinishNavigation,
        val dataAdapter: IAdvancedWorkoutsFinishDataAdapter,
        val submitWorkoutUseCase: ExecutableObservableUseCase<List<AdvancedWorkoutsExercise>, Unit>,
        private val progressView: Progressing,
        private val errorView: NetworkingErrorView) : BasePresenter<IAdvancedWorkoutsFinishView>(),
        IAdvancedWorkoutsFinishActionsListener {

    /**
     * Built in init, before any subscription, so onViewIsAvailableForInteraction can always
     * subscribe it.
     */
    private lateinit var submitObserver: BaseProgressObserver2<Unit>
    /**
     * Assigned only in onViewIsAvailableForInteraction, so unsubscribing requires that call to
     * have run first.
     */
    private lateinit var submitSubscription: Subscription

    init {
        initObservers()
    }

    override fun setView(view: IAdvancedWorkoutsFinishView?) {
        super.setView(view)
        // Reloads the adapter from the arguments on every view attach, so each new view gets the
        // same exercise list.
        dataAdapter.setData(arguments.exercises)
    }

    override fun onResumeWorkout() = navigation.resumeWorkout()

    override fun onAddExercise() = navigation.addMoreExercises()

    override fun onFinishWorkout() {
        var isWorkoutsFinished = true
        // The lambda returns the flag, so all stops at the first unchecked exercise; its result is
        // ignored and the flag carries the answer. With checked, unchecked, checked, it stops at
        // the second item with the flag false. An empty list leaves the flag true and submits
        // directly.
        arguments.exercises.all {
            if (!it.isChecked) {
                isWorkoutsFinished = false
            }
            isWorkoutsFinished
        }
        if (!isWorkoutsFinished) {
            view.showNotFinishedWorkoutSubmitConfirmation()
        } else {
            submitWorkout()
        }
    }

    override fun onNotFinishedWorkoutSubmitionConfirmed() {
        submitWorkout()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Subscribing here and unsubscribing when the view becomes unavailable limits result
        // delivery to the interactive period.
        submitSubscription = submitWorkoutUseCase.subscribe(submitObserver, TasksObservable.SUBSCRIBE_LIVE_EVENTS)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        submitSubscription.unsubscribe()
    }

    /**
     * Sends the full exercise list, checked or not, with the EXECUTE_ALWAYS flag; the outcome
     * arrives through submitObserver.
     */
    private fun submitWorkout() = submitWorkoutUseCase.execute(arguments.exercises, TasksObservable.EXECUTE_ALWAYS)

    private fun initObservers() {
        submitObserver = object : BaseProgressObserver2<Unit>(progressView, errorView, null) {
            // Success carries no payload, so any data callback just leaves for the libraries.
            override fun onData(data: Unit?) = navigation.goToLibraries()
        }
    }
}
