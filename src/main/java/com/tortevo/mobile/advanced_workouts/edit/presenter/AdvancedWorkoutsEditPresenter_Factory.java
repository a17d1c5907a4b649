/*
 * Builds AdvancedWorkoutsEditPresenter for Dagger by resolving six collaborators and passing them
 * to the presenter's constructor. They are the navigation, the presenter arguments, the list
 * adapter seen through its IAdvancedWorkoutsEditListAdapter interface, the concrete convert
 * adapter, and two ActivityResultUseCase instances. Each get() resolves every provider once, in
 * that order, and returns a new presenter. The fields are set only in the constructor and never
 * reassigned, so one factory can serve repeated get() calls.
 */
package com.tortevo.mobile.advanced_workouts.edit.presenter;

import com.tortevo.mobile.advanced_workouts.edit.adapter.AdvancedWorkoutsEditConvertAdapter;
import com.tortevo.mobile.advanced_workouts.edit.adapter.IAdvancedWorkoutsEditListAdapter;
import com.tortevo.mobile.advanced_workouts.edit.model.AdvancedWorkoutsEditPresenterArguments;
import com.tortevo.mobile.advanced_workouts.edit.navigation.IAdvancedWorkoutsEditNavigation;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AdvancedWorkoutsEditPresenter_Factory implements Factory<AdvancedWorkoutsEditPresenter> {
  private final Provider<IAdvancedWorkoutsEditNavigation> navigationProvider;

  private final Provider<AdvancedWorkoutsEditPresenterArguments> argumentsProvider;

  /**
   * Typed by the interface, so the presenter receives whatever implementation the injection graph
   * binds to IAdvancedWorkoutsEditListAdapter rather than a fixed class.
   */
  private final Provider<IAdvancedWorkoutsEditListAdapter> adapterProvider;

  private final Provider<AdvancedWorkoutsEditConvertAdapter> convertAdapterProvider;

  /**
   * Use case whose input and output are both a single AdvancedWorkoutsExercise.
   */
  private final Provider<ActivityResultUseCase<AdvancedWorkoutsExercise, AdvancedWorkoutsExercise>> editExerciseUseCaseProvider;

  /**
   * Use case that takes an ArrayList of exercises and yields a WorkoutsActivityResult. The type
   * parameter is ArrayList specifically, so a binding keyed on List<AdvancedWorkoutsExercise>
   * would not satisfy this provider.
   */
  private final Provider<ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>> trackExercisesUseCaseProvider;

  public AdvancedWorkoutsEditPresenter_Factory(
      Provider<IAdvancedWorkoutsEditNavigation> navigationProvider,
      Provider<AdvancedWorkoutsEditPresenterArguments> argumentsProvider,
      Provider<IAdvancedWorkoutsEditListAdapter> adapterProvider,
      Provider<AdvancedWorkoutsEditConvertAdapter> convertAdapterProvider,
      Provider<ActivityResultUseCase<AdvancedWorkoutsExercise, AdvancedWorkoutsExercise>> editExerciseUseCaseProvider,
      Provider<ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>> trackExercisesUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.argumentsProvider = argumentsProvider;
    this.adapterProvider = adapterProvider;
    this.convertAdapterProvider = convertAdapterProvider;
    this.editExerciseUseCaseProvider = editExerciseUseCaseProvider;
    this.trackExercisesUseCaseProvider = trackExercisesUseCaseProvider;
  }

  @Override
  public AdvancedWorkoutsEditPresenter get() {
    // Each argument's position must match the presenter's constructor signature. Swapping the two
    // use-case values would not compile, because their generic types differ.
    return new AdvancedWorkoutsEditPresenter(navigationProvider.get(), argumentsProvider.get(), adapterProvider.get(), convertAdapterProvider.get(), editExerciseUseCaseProvider.get(), trackExercisesUseCaseProvider.get());
  }

  public static Factory<AdvancedWorkoutsEditPresenter> create(
      Provider<IAdvancedWorkoutsEditNavigation> navigationProvider,
      Provider<AdvancedWorkoutsEditPresenterArguments> argumentsProvider,
      Provider<IAdvancedWorkoutsEditListAdapter> adapterProvider,
      Provider<AdvancedWorkoutsEditConvertAdapter> convertAdapterProvider,
      Provider<ActivityResultUseCase<AdvancedWorkoutsExercise, AdvancedWorkoutsExercise>> editExerciseUseCaseProvider,
      Provider<ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>> trackExercisesUseCaseProvider) {
    return new AdvancedWorkoutsEditPresenter_Factory(navigationProvider, argumentsProvider, adapterProvider, convertAdapterProvider, editExerciseUseCaseProvider, trackExercisesUseCaseProvider);
  }
}
