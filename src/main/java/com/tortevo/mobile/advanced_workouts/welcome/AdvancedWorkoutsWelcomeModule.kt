/*
 * Supplies the welcome screen's graph. The activity is provided as the navigation and the
 * presenter as the actions listener. The module also provides a use case that runs
 * LoadEGymUserInfoTask through the shared TasksObservable.
 */
package com.tortevo.mobile.advanced_workouts.welcome

import com.tortevo.mobile.advanced_workouts.welcome.listeners.IAdvancedWorkoutsActionsListener
import com.tortevo.mobile.advanced_workouts.welcome.navigation.IAdvancedWorkoutsWelcomeNavigation
import com.tortevo.mobile.advanced_workouts.welcome.presenter.AdvancedWorkoutsWelcomePresenter
import com.tortevo.mobile.advanced_workouts.welcome.task.LoadEGymUserInfoTask
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import dagger.Module
import dagger.Provides

@Module
class AdvancedWorkoutsWelcomeModule(val navigation: IAdvancedWorkoutsWelcomeNavigation) {

    @Provides
    fun provideNavigation() = navigation

    @Provides
    fun provideActionsListener(presenter: AdvancedWorkoutsWelcomePresenter): IAdvancedWorkoutsActionsListener = presenter

    @Provides
    fun provideUserInfoUseCase(tasksObservable: TasksObservable): ExecutableObservableUseCase<Unit, EGymUserInfo?> =
            TaskDataObservableUseCase(tasksObservable, LoadEGymUserInfoTask::class.java.simpleName, null) { LoadEGymUserInfoTask() }
}
