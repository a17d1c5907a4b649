/*
 * Provides the list screen's Dagger bindings, mostly exposing concrete classes under the
 * interfaces their consumers ask for. The fragment constructs it with itself as navigation and
 * with its unparceled arguments, and these are handed back out as the navigation binding and as
 * the selection presenter's starting arguments. AdvancedWorkoutsListAdapter backs two interfaces,
 * and each presenter doubles as its view's actions listener.
 */
package com.tortevo.mobile.advanced_workouts.list

import android.content.Context

import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.list.adapter.IExerciseRemovedListener
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesConvertAdapter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.model.SelectedExercisesData
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter.ExerciseSelectionListPresenter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter.ExerciseSelectionListPresenterArguments
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.navigation.IAdvancedWorkoutsListNavigation
import com.tortevo.mobile.advanced_workouts.list.presenter.AdvancedWorkoutsListPresenter
import com.tortevo.mobile.advanced_workouts.list.usecases.AdvancedWorkoutsListUseCase
import com.tortevo.mobile.advanced_workouts.list.usecases.IAdvancedWorkoutsListUseCase
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.adapter.ITransformDaraAdapter
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult

import dagger.Module
import dagger.Provides

@Module
open class AdvancedWorkoutsListModule(val navigation: IAdvancedWorkoutsListNavigation,
                                      val arguments: AdvancedWorkoutsListFragmentArguments) {

    @Provides
    open fun provideNavigation() = navigation

    @Provides
    open fun provideUseCase(useCase: AdvancedWorkoutsListUseCase): IAdvancedWorkoutsListUseCase = useCase

    @Provides
    open fun provideActionsListener(presenter: AdvancedWorkoutsListPresenter): IAdvancedWorkoutsListActionsListener = presenter

    /**
     * The same adapter class is bound here as the data adapter and, below, as the exercise-removed
     * listener.
     */
    @Provides
    open fun provideDataAdapter(adapter: AdvancedWorkoutsListAdapter): ITransformDaraAdapter<List<AdvancedWorkoutsExercise>> = adapter

    @Provides
    open fun provideIExerciseRemovedListener(adapter: AdvancedWorkoutsListAdapter): IExerciseRemovedListener = adapter

    @Provides
    open fun provideConvertAdapter(adapter: SelectedExercisesConvertAdapter): IDataAdapter<SelectedExercisesData> = adapter

    /**
     * The selection presenter is handed out as the listener the selection view reports actions to.
     */
    @Provides
    open fun provideExerciseSelectionActionsListener(presenter: ExerciseSelectionListPresenter): IExerciseSelectionListActionsListener = presenter

    /**
     * This use case is built directly instead of injected. The shadow activity result fills two of
     * its parameters, alongside the context and a fixed name string.
     */
    @Provides
    open fun provideEditWorkoutsUseCase(shadowActivityResult: ShadowActivityResult, context: Context):
            ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult> =
            EditWorkoutsUseCase(context, shadowActivityResult, "editWorkoutsUseCase", shadowActivityResult)

    /**
     * These arguments set the selection presenter's initial state from the fragment arguments.
     * Later changes arrive through the fragment's onExercisesUpdated.
     */
    @Provides
    open fun providePresenterArguments() = ExerciseSelectionListPresenterArguments(arguments.exercises, arguments.flowType)
}
