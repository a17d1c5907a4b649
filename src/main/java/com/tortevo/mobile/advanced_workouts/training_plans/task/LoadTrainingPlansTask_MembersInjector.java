/*
 * Fills the four dependency fields of a LoadTrainingPlansTask from Dagger Provider instances. The
 * constructor or create stores one Provider per field. injectMembers then asks each provider for a
 * value in a fixed order (API client, exercise DAO, training plans DAO, converter) and passes it
 * to the matching static inject method, which assigns the task's field directly. Each static
 * inject method can also be called on its own to set a single field, for example in tests.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.task;

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi;
import com.tortevo.mobile.advanced_workouts.training_plans.list.converter.TrainingPlansDTOConverter;
import com.tortevo.mobile.container.storage.TrainingPlansDAO;
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadTrainingPlansTask_MembersInjector implements MembersInjector<LoadTrainingPlansTask> {
  /**
   * The providers themselves are kept, not their values, so every injectMembers call asks each
   * provider again and gets whatever that provider hands out at that moment.
   */
  private final Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider;

  private final Provider<WorkoutExerciseDAO> workoutExerciseDaoProvider;

  private final Provider<TrainingPlansDAO> trainingPlansDAOProvider;

  private final Provider<TrainingPlansDTOConverter> converterProvider;

  public LoadTrainingPlansTask_MembersInjector(
      Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider,
      Provider<WorkoutExerciseDAO> workoutExerciseDaoProvider,
      Provider<TrainingPlansDAO> trainingPlansDAOProvider,
      Provider<TrainingPlansDTOConverter> converterProvider) {
    this.advancedWorkoutApiProvider = advancedWorkoutApiProvider;
    this.workoutExerciseDaoProvider = workoutExerciseDaoProvider;
    this.trainingPlansDAOProvider = trainingPlansDAOProvider;
    this.converterProvider = converterProvider;
  }

  public static MembersInjector<LoadTrainingPlansTask> create(
      Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider,
      Provider<WorkoutExerciseDAO> workoutExerciseDaoProvider,
      Provider<TrainingPlansDAO> trainingPlansDAOProvider,
      Provider<TrainingPlansDTOConverter> converterProvider) {
    return new LoadTrainingPlansTask_MembersInjector(
        advancedWorkoutApiProvider,
        workoutExerciseDaoProvider,
        trainingPlansDAOProvider,
        converterProvider);
  }

  @Override
  public void injectMembers(LoadTrainingPlansTask instance) {
    // Fields are set one at a time. If a provider throws partway, the fields assigned before it
    // stay set and the later ones keep their previous values.
    injectAdvancedWorkoutApi(instance, advancedWorkoutApiProvider.get());
    injectWorkoutExerciseDao(instance, workoutExerciseDaoProvider.get());
    injectTrainingPlansDAO(instance, trainingPlansDAOProvider.get());
    injectConverter(instance, converterProvider.get());
  }

  public static void injectAdvancedWorkoutApi(
      LoadTrainingPlansTask instance, AdvancedWorkoutsApi advancedWorkoutApi) {
    // Plain field assignment with no null check, so the target field must be visible from this
    // package and a null from the provider is stored as is.
    instance.advancedWorkoutApi = advancedWorkoutApi;
  }

  public static void injectWorkoutExerciseDao(
      LoadTrainingPlansTask instance, WorkoutExerciseDAO workoutExerciseDao) {
    instance.workoutExerciseDao = workoutExerciseDao;
  }

  public static void injectTrainingPlansDAO(
      LoadTrainingPlansTask instance, TrainingPlansDAO trainingPlansDAO) {
    instance.trainingPlansDAO = trainingPlansDAO;
  }

  public static void injectConverter(
      LoadTrainingPlansTask instance, TrainingPlansDTOConverter converter) {
    instance.converter = converter;
  }
}
