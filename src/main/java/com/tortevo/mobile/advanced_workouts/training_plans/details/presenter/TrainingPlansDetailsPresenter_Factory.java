/*
 * Supplies TrainingPlansDetailsPresenter instances for dependency injection by holding one
 * Provider per presenter dependency: navigation, list adapter, arguments, data adapter, six use
 * cases and the progress and error views. create and the constructor only store these providers.
 * Nothing is resolved until get, which asks every provider for a value and passes all twelve to a
 * new presenter. The factory keeps no state beyond the providers, so repeated get calls yield
 * distinct presenters, sharing dependencies only where a provider itself returns the same object.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.presenter;

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.advanced_workouts.training_plans.details.EditExerciseUseCaseArguments;
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.ITrainingPlansDetailsDataAdapter;
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansDetailsListAdapter;
import com.tortevo.mobile.advanced_workouts.training_plans.details.navigation.ITrainingPlansDetailsNavigation;
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises;
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import kotlin.Unit;

public final class TrainingPlansDetailsPresenter_Factory implements Factory<TrainingPlansDetailsPresenter> {
  private final Provider<ITrainingPlansDetailsNavigation> navigationProvider;

  private final Provider<TrainingPlansDetailsListAdapter> adapterProvider;

  private final Provider<TrainingPlansDetailsArguments> argumentsProvider;

  private final Provider<ITrainingPlansDetailsDataAdapter> dataAdapterProvider;

  /**
   * Takes an EditExerciseUseCaseArguments and yields one AdvancedWorkoutsExercise, unlike the two
   * use cases below that take an ArrayList of exercises.
   */
  private final Provider<ActivityResultUseCase<EditExerciseUseCaseArguments, AdvancedWorkoutsExercise>> editExerciseUseCaseProvider;

  /**
   * Same input type as the add-exercises provider but with a WorkoutsActivityResult output, so the
   * compiler keeps these two from being swapped.
   */
  private final Provider<ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>> trackExercisesUseCaseProvider;

  private final Provider<ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, ArrayList<AdvancedWorkoutsExercise>>> addExercisesUseCaseProvider;

  /**
   * Shares its exact generic type with the update provider below. The compiler cannot tell them
   * apart, so only the parameter position in the constructor, create and the presenter call keeps
   * create and update from being crossed.
   */
  private final Provider<ExecutableObservableUseCase<TrainingPlanWithExercises, Unit>> createTrainingPlanUseCaseProvider;

  private final Provider<ExecutableObservableUseCase<TrainingPlanWithExercises, Unit>> updateTrainingPlanUseCaseProvider;

  /**
   * Keyed by a String rather than by a whole plan with exercises.
   */
  private final Provider<ExecutableObservableUseCase<String, Unit>> deleteTrainingPlanUseCaseProvider;

  /**
   * The progress and error views come last and are resolved at get time like everything else.
   */
  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation.
   */
  public TrainingPlansDetailsPresenter_Factory(
      Provider<ITrainingPlansDetailsNavigation> navigationProvider,
      Provider<TrainingPlansDetailsListAdapter> adapterProvider,
      Provider<TrainingPlansDetailsArguments> argumentsProvider,
      Provider<ITrainingPlansDetailsDataAdapter> dataAdapterProvider,
      Provider<ActivityResultUseCase<EditExerciseUseCaseArguments, AdvancedWorkoutsExercise>> editExerciseUseCaseProvider,
      Provider<ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>> trackExercisesUseCaseProvider,
      Provider<ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, ArrayList<AdvancedWorkoutsExercise>>> addExercisesUseCaseProvider,
      Provider<ExecutableObservableUseCase<TrainingPlanWithExercises, Unit>> createTrainingPlanUseCaseProvider,
      Provider<ExecutableObservableUseCase<TrainingPlanWithExercises, Unit>> updateTrainingPlanUseCaseProvider,
      Provider<ExecutableObservableUseCase<String, Unit>> deleteTrainingPlanUseCaseProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    this.navigationProvider = navigationProvider;
    this.adapterProvider = adapterProvider;
    this.argumentsProvider = argumentsProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.editExerciseUseCaseProvider = editExerciseUseCaseProvider;
    this.trackExercisesUseCaseProvider = trackExercisesUseCaseProvider;
    this.addExercisesUseCaseProvider = addExercisesUseCaseProvider;
    this.createTrainingPlanUseCaseProvider = createTrainingPlanUseCaseProvider;
    this.updateTrainingPlanUseCaseProvider = updateTrainingPlanUseCaseProvider;
    this.deleteTrainingPlanUseCaseProvider = deleteTrainingPlanUseCaseProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public TrainingPlansDetailsPresenter get() {
    // Resolves the providers left to right in constructor order, and each call builds a new
    // presenter. If any provider throws, the exception propagates and no presenter is returned.
    return new TrainingPlansDetailsPresenter(navigationProvider.get(), adapterProvider.get(), argumentsProvider.get(), dataAdapterProvider.get(), editExerciseUseCaseProvider.get(), trackExercisesUseCaseProvider.get(), addExercisesUseCaseProvider.get(), createTrainingPlanUseCaseProvider.get(), updateTrainingPlanUseCaseProvider.get(), deleteTrainingPlanUseCaseProvider.get(), progressViewProvider.get(), errorViewProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Parameter order must match it, with
   * create-plan before update-plan, because both share one type.
   */
  public static Factory<TrainingPlansDetailsPresenter> create(
      Provider<ITrainingPlansDetailsNavigation> navigationProvider,
      Provider<TrainingPlansDetailsListAdapter> adapterProvider,
      Provider<TrainingPlansDetailsArguments> argumentsProvider,
      Provider<ITrainingPlansDetailsDataAdapter> dataAdapterProvider,
      Provider<ActivityResultUseCase<EditExerciseUseCaseArguments, AdvancedWorkoutsExercise>> editExerciseUseCaseProvider,
      Provider<ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>> trackExercisesUseCaseProvider,
      Provider<ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, ArrayList<AdvancedWorkoutsExercise>>> addExercisesUseCaseProvider,
      Provider<ExecutableObservableUseCase<TrainingPlanWithExercises, Unit>> createTrainingPlanUseCaseProvider,
      Provider<ExecutableObservableUseCase<TrainingPlanWithExercises, Unit>> updateTrainingPlanUseCaseProvider,
      Provider<ExecutableObservableUseCase<String, Unit>> deleteTrainingPlanUseCaseProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    return new TrainingPlansDetailsPresenter_Factory(navigationProvider, adapterProvider, argumentsProvider, dataAdapterProvider, editExerciseUseCaseProvider, trackExercisesUseCaseProvider, addExercisesUseCaseProvider, createTrainingPlanUseCaseProvider, updateTrainingPlanUseCaseProvider, deleteTrainingPlanUseCaseProvider, progressViewProvider, errorViewProvider);
  }
}
