/*
 * Configures the dependency graph for one exercise details screen, taking the exercise and its
 * editable and checkable flags at construction. Interfaces for the actions listener, data adapters
 * and template view are bound to concrete injected classes, so consumers depend only on the
 * interfaces. The flags reach two argument objects: one for the presenter and one for the data
 * adapters.
 */
package com.tortevo.mobile.advanced_workouts.details

import com.tortevo.mobile.advanced_workouts.details.adapter.AdvancedWorkoutsExerciseDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.details.adapter.IAdvancedWorkoutsExerciseDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.IExerciseTemplateDataAdapter
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.details.presenter.AdvancedWorkoutsExerciseDetailsPresenter
import com.tortevo.mobile.advanced_workouts.details.presenter.AdvancedWorkoutsExerciseDetailsPresenterArguments
import com.tortevo.mobile.advanced_workouts.details.view.templates.DynamicExerciseView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.view.BaseView

import dagger.Module
import dagger.Provides

/**
 * The constructor values are fixed for the module's lifetime, so a screen showing another exercise
 * or other flags needs a new module instance.
 */
@Module
class AdvancedWorkoutsExerciseDetailsModule(val exercise : AdvancedWorkoutsExercise,
                                            val isEditable : Boolean,
                                            val isCheckable : Boolean) {

    /**
     * isCheckable is not passed here; the presenter only gets the exercise and whether it is
     * editable.
     */
    @Provides
    fun provideExercise() = AdvancedWorkoutsExerciseDetailsPresenterArguments(exercise, isEditable)

    /**
     * Whoever injects the actions listener interface gets the injected presenter, so view events
     * go straight to it.
     */
    @Provides
    fun provideActionsListener(presenter : AdvancedWorkoutsExerciseDetailsPresenter) : IAdvancedWorkoutsExerciseDetailsActionsListener = presenter

    /**
     * Binds the details adapter interface to the class that builds the header view model.
     */
    @Provides
    fun provideAdapter(adapter: AdvancedWorkoutsExerciseDetailsDataAdapter) : IAdvancedWorkoutsExerciseDetailsDataAdapter = adapter

    @Provides
    fun provideTemplateAdapter(exerciseDetailsAdapter: ExerciseDetailsDataAdapter) : IExerciseTemplateDataAdapter = exerciseDetailsAdapter

    /**
     * The template view is exposed through BaseView typed on the actions listener, which fits the
     * presenter binding above.
     */
    @Provides
    fun provideTemplateView(dynamicExerciseView: DynamicExerciseView) : BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener> = dynamicExerciseView

    /**
     * isEditable reaches both argument objects, while isCheckable reaches only this one.
     */
    @Provides
    fun provideExerciseDetailArguments() = ExerciseDetailArguments(isEditable, isCheckable)
}
