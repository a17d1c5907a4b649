/*
 * Fills the dependency fields of an UpdateTrainingPlanTask that has already been constructed. The
 * injector keeps the four providers passed to create or the constructor. On injectMembers it
 * resolves each provider once and writes the result through the matching static inject method,
 * which sets a field of the task directly. Those fields must be accessible from this package.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.task;

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi;
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter;
import com.tortevo.mobile.container.storage.TrainingPlansDAO;
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateTrainingPlanTask_MembersInjector implements MembersInjector<UpdateTrainingPlanTask> {
  private final Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider;

  private final Provider<TrainingPlansDAO> trainingPlansDAOProvider;

  private final Provider<WorkoutExerciseDAO> workoutExerciseDAOProvider;

  private final Provider<ExercisesToSubmitExercisesDTOConverter> converterProvider;

  public UpdateTrainingPlanTask_MembersInjector(
      Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider,
      Provider<TrainingPlansDAO> trainingPlansDAOProvider,
      Provider<WorkoutExerciseDAO> workoutExerciseDAOProvider,
      Provider<ExercisesToSubmitExercisesDTOConverter> converterProvider) {
    this.advancedWorkoutApiProvider = advancedWorkoutApiProvider;
    this.trainingPlansDAOProvider = trainingPlansDAOProvider;
    this.workoutExerciseDAOProvider = workoutExerciseDAOProvider;
    this.converterProvider = converterProvider;
  }

  public static MembersInjector<UpdateTrainingPlanTask> create(
      Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider,
      Provider<TrainingPlansDAO> trainingPlansDAOProvider,
      Provider<WorkoutExerciseDAO> workoutExerciseDAOProvider,
      Provider<ExercisesToSubmitExercisesDTOConverter> converterProvider) {
    return new UpdateTrainingPlanTask_MembersInjector(advancedWorkoutApiProvider, trainingPlansDAOProvider, workoutExerciseDAOProvider, converterProvider);
  }

  /**
   * The four fields are written in a fixed order: API, plan DAO, exercise DAO, converter.
   * Repeating the call overwrites them with new provider results, and a null task causes a
   * NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(UpdateTrainingPlanTask instance) {
    injectAdvancedWorkoutApi(instance, advancedWorkoutApiProvider.get());
    injectTrainingPlansDAO(instance, trainingPlansDAOProvider.get());
    injectWorkoutExerciseDAO(instance, workoutExerciseDAOProvider.get());
    injectConverter(instance, converterProvider.get());
  }

  /**
   * Being static, this lets a caller assign just this field without going through the providers.
   * The value is not checked for null.
   */
  public static void injectAdvancedWorkoutApi(UpdateTrainingPlanTask instance,
      AdvancedWorkoutsApi advancedWorkoutApi) {
    instance.advancedWorkoutApi = advancedWorkoutApi;
  }

  public static void injectTrainingPlansDAO(UpdateTrainingPlanTask instance,
      TrainingPlansDAO trainingPlansDAO) {
    instance.trainingPlansDAO = trainingPlansDAO;
  }

  public static void injectWorkoutExerciseDAO(UpdateTrainingPlanTask instance,
      WorkoutExerciseDAO workoutExerciseDAO) {
    instance.workoutExerciseDAO = workoutExerciseDAO;
  }

  /**
   * Like its three siblings, a bare field assignment with no validation and no return value.
   */
  public static void injectConverter(UpdateTrainingPlanTask instance,
      ExercisesToSubmitExercisesDTOConverter converter) {
    instance.converter = converter;
  }
}
