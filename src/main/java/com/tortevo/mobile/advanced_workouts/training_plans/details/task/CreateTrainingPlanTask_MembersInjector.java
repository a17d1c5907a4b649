/*
 * Fills the dependency fields of a CreateTrainingPlanTask that already exists, rather than
 * constructing one. The injector holds four providers set once by create or the constructor.
 * injectMembers asks each provider for a value and writes it through the matching static inject
 * method. Each inject method assigns directly to a field of the task, so those fields must be
 * reachable from this package.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.task;

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi;
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter;
import com.tortevo.mobile.container.storage.TrainingPlansDAO;
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTrainingPlanTask_MembersInjector implements MembersInjector<CreateTrainingPlanTask> {
  private final Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider;

  private final Provider<TrainingPlansDAO> trainingPlansDAOProvider;

  private final Provider<WorkoutExerciseDAO> workoutExerciseDAOProvider;

  private final Provider<ExercisesToSubmitExercisesDTOConverter> converterProvider;

  public CreateTrainingPlanTask_MembersInjector(
      Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider,
      Provider<TrainingPlansDAO> trainingPlansDAOProvider,
      Provider<WorkoutExerciseDAO> workoutExerciseDAOProvider,
      Provider<ExercisesToSubmitExercisesDTOConverter> converterProvider) {
    this.advancedWorkoutApiProvider = advancedWorkoutApiProvider;
    this.trainingPlansDAOProvider = trainingPlansDAOProvider;
    this.workoutExerciseDAOProvider = workoutExerciseDAOProvider;
    this.converterProvider = converterProvider;
  }

  public static MembersInjector<CreateTrainingPlanTask> create(
      Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider,
      Provider<TrainingPlansDAO> trainingPlansDAOProvider,
      Provider<WorkoutExerciseDAO> workoutExerciseDAOProvider,
      Provider<ExercisesToSubmitExercisesDTOConverter> converterProvider) {
    return new CreateTrainingPlanTask_MembersInjector(advancedWorkoutApiProvider, trainingPlansDAOProvider, workoutExerciseDAOProvider, converterProvider);
  }

  /**
   * Fields are set in the order API, plan DAO, exercise DAO, converter. A second call overwrites
   * all four with whatever the providers yield then, and a null instance fails with a
   * NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(CreateTrainingPlanTask instance) {
    injectAdvancedWorkoutApi(instance, advancedWorkoutApiProvider.get());
    injectTrainingPlansDAO(instance, trainingPlansDAOProvider.get());
    injectWorkoutExerciseDAO(instance, workoutExerciseDAOProvider.get());
    injectConverter(instance, converterProvider.get());
  }

  /**
   * Static, so a caller can set this one field on its own without the injector or its providers.
   * No null check is made on the value.
   */
  public static void injectAdvancedWorkoutApi(CreateTrainingPlanTask instance,
      AdvancedWorkoutsApi advancedWorkoutApi) {
    instance.advancedWorkoutApi = advancedWorkoutApi;
  }

  public static void injectTrainingPlansDAO(CreateTrainingPlanTask instance,
      TrainingPlansDAO trainingPlansDAO) {
    instance.trainingPlansDAO = trainingPlansDAO;
  }

  public static void injectWorkoutExerciseDAO(CreateTrainingPlanTask instance,
      WorkoutExerciseDAO workoutExerciseDAO) {
    instance.workoutExerciseDAO = workoutExerciseDAO;
  }

  /**
   * Like the other inject methods, this is a plain field write with no return value or validation.
   */
  public static void injectConverter(CreateTrainingPlanTask instance,
      ExercisesToSubmitExercisesDTOConverter converter) {
    instance.converter = converter;
  }
}
