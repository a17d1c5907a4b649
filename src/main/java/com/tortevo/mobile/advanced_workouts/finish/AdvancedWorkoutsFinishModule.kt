/*
 * Supplies the finish screen's dependencies from the navigation and exercise list the activity
 * passes in. It wraps the list in presenter arguments, exposes the presenter as the actions
 * listener and the concrete data adapter under its interface, and builds a use case that submits a
 * workout through the shared tasks observable. All providers except submitWorkoutUseCase are open,
 * so a subclass can replace those bindings.
 */
package com.tortevo.mobile.advanced_workouts.finish

import com.tortevo.mobile.advanced_workouts.finish.adapter.AdvancedWorkoutsFinishDataAdapter
import com.tortevo.mobile.advanced_workouts.finish.adapter.IAdvancedWorkoutsFinishDataAdapter
import com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener
import com.tortevo.mobile.advanced_workouts.finish.navigation.IAdvancedWorkoutsFinishNavigation
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenter
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenterArguments
import com.tortevo.mobile.advanced_workouts.finish.task.SubmitWorkoutTask
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase
import java.util.ArrayList
import dagger.Module
import dagger.Provides

@Module
open class AdvancedWorkoutsFinishModule(val navigation: IAdvancedWorkoutsFinishNavigation, val exercises: ArrayList<AdvancedWorkoutsExercise>) {

    @Provides
    open fun providePresenterArguments()
            = AdvancedWorkoutsFinishPresenterArguments(exercises)

    @Provides
    open fun provideActionsListener(presenter: AdvancedWorkoutsFinishPresenter): IAdvancedWorkoutsFinishActionsListener = presenter

    @Provides
    open fun provideNavigation(): IAdvancedWorkoutsFinishNavigation = navigation

    @Provides
    open fun provideDataAdapter(dataAdapter: AdvancedWorkoutsFinishDataAdapter): IAdvancedWorkoutsFinishDataAdapter = dataAdapter

    @Provides
    fun submitWorkoutUseCase(tasksObservable: TasksObservable): ExecutableObservableUseCase<List<AdvancedWorkoutsExercise>, Unit> {
        // The task is registered under SubmitWorkoutTask's simple class name. The lambda's
        // exercises parameter shadows the module property, so each execution builds a new
        // SubmitWorkoutTask from the list given to the use case, not from the list held by this
        // module.
        return TaskDataObservableUseCase(tasksObservable, SubmitWorkoutTask::class.java.simpleName, null) {
            exercises -> SubmitWorkoutTask(exercises)
        }
    }
}
