/*
 * Dagger bindings for the training plans list screen. The navigation handed to the constructor is
 * provided as is, which is the fragment itself when built by TrainingPlansListFragment. The
 * presenter is exposed as the actions listener, so adapter clicks reach the presenter. The
 * concrete TrainingPlansListUseCase is bound to its interface.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list

import com.tortevo.mobile.advanced_workouts.training_plans.list.listeners.ITrainingPlansListActionsListener
import com.tortevo.mobile.advanced_workouts.training_plans.list.navigation.ITrainingPlansListNavigation
import com.tortevo.mobile.advanced_workouts.training_plans.list.presenter.TrainingPlansListPresenter
import com.tortevo.mobile.advanced_workouts.training_plans.list.usecases.ITrainingPlansListUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.list.usecases.TrainingPlansListUseCase

import dagger.Module
import dagger.Provides

@Module
open class TrainingPlansListModule(val navigation: ITrainingPlansListNavigation) {

    @Provides
    open fun provideNavigation(): ITrainingPlansListNavigation {
        return navigation
    }

    @Provides
    open fun provideActionsListener(presenter: TrainingPlansListPresenter): ITrainingPlansListActionsListener {
        return presenter
    }

    @Provides
    open fun provideUseCase(useCase: TrainingPlansListUseCase): ITrainingPlansListUseCase {
        return useCase
    }
}
