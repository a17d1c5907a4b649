/*
 * Fills the dependency fields of an existing DeleteTrainingPlanTask instead of constructing one.
 * The four providers are fixed when create or the constructor runs. injectMembers pulls one value
 * from each provider and hands it to the matching static inject method, which assigns straight to
 * the task's field. Those fields must therefore be visible from this package.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.task;

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi;
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter;
import com.tortevo.mobile.container.storage.TrainingPlansDAO;
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteTrainingPlanTask_MembersInjector implements MembersInjector<DeleteTrainingPlanTask> {
  private final Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider;

  private final Provider<TrainingPlansDAO> trainingPlansDAOProvider;

  private final Provider<WorkoutExerciseDAO> workoutExerciseDAOProvider;

  private final Provider<ExercisesToSubmitExercisesDTOConverter> converterProvider;

  public DeleteTrainingPlanTask_MembersInjector(
      Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider,
      Provider<TrainingPlansDAO> trainingPlansDAOProvider,
      Provider<WorkoutExerciseDAO> workoutExerciseDAOProvider,
      Provider<ExercisesToSubmitExercisesDTOConverter> converterProvider) {
    this.advancedWorkoutApiProvider = advancedWorkoutApiProvider;
    this.trainingPlansDAOProvider = trainingPlansDAOProvider;
    this.workoutExerciseDAOProvider = workoutExerciseDAOProvider;
    this.converterProvider = converterProvider;
  }

  public static MembersInjector<DeleteTrainingPlanTask> create(
      Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider,
      Provider<TrainingPlansDAO> trainingPlansDAOProvider,
      Provider<WorkoutExerciseDAO> workoutExerciseDAOProvider,
      Provider<ExercisesToSubmitExercisesDTOConverter> converterProvider) {
    return new DeleteTrainingPlanTask_MembersInjector(advancedWorkoutApiProvider, trainingPlansDAOProvider, workoutExerciseDAOProvider, converterProvider);
  }

  /**
   * Assignment runs API, plan DAO, exercise DAO, converter. Calling this again replaces every
   * field with fresh provider output, and passing null throws a NullPointerException on the first
   * field write.
   */
  @Override
  public void injectMembers(DeleteTrainingPlanTask instance) {
    injectAdvancedWorkoutApi(instance, advancedWorkoutApiProvider.get());
    injectTrainingPlansDAO(instance, trainingPlansDAOProvider.get());
    injectWorkoutExerciseDAO(instance, workoutExerciseDAOProvider.get());
    injectConverter(instance, converterProvider.get());
  }

  /**
   * Usable on its own to set only this field, with no providers involved. The value is stored as
   * given, null included.
   */
  public static void injectAdvancedWorkoutApi(DeleteTrainingPlanTask instance,
      AdvancedWorkoutsApi advancedWorkoutApi) {
    instance.advancedWorkoutApi = advancedWorkoutApi;
  }

  public static void injectTrainingPlansDAO(DeleteTrainingPlanTask instance,
      TrainingPlansDAO trainingPlansDAO) {
    instance.trainingPlansDAO = trainingPlansDAO;
  }

  public static void injectWorkoutExerciseDAO(DeleteTrainingPlanTask instance,
      WorkoutExerciseDAO workoutExerciseDAO) {
    instance.workoutExerciseDAO = workoutExerciseDAO;
  }

  /**
   * A direct field write, the same as the other three static setters, returning nothing and
   * checking nothing.
   */
  public static void injectConverter(DeleteTrainingPlanTask instance,
      ExercisesToSubmitExercisesDTOConverter converter) {
    instance.converter = converter;
  }
}
