/*
 * Fills the advancedWorkoutApi and converter fields of an already constructed SubmitWorkoutTask
 * instead of passing them through a constructor. injectMembers pulls one value from each provider
 * and assigns it through the two static helpers, which can also be called on their own to set a
 * single field. Until injection runs, both fields hold whatever the task itself sets, so the task
 * must be injected before it uses either.
 */
package com.tortevo.mobile.advanced_workouts.finish.task;

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi;
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitWorkoutTask_MembersInjector implements MembersInjector<SubmitWorkoutTask> {
  private final Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider;

  private final Provider<ExercisesToSubmitExercisesDTOConverter> converterProvider;

  public SubmitWorkoutTask_MembersInjector(
      Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider,
      Provider<ExercisesToSubmitExercisesDTOConverter> converterProvider) {
    this.advancedWorkoutApiProvider = advancedWorkoutApiProvider;
    this.converterProvider = converterProvider;
  }

  public static MembersInjector<SubmitWorkoutTask> create(
      Provider<AdvancedWorkoutsApi> advancedWorkoutApiProvider,
      Provider<ExercisesToSubmitExercisesDTOConverter> converterProvider) {
    return new SubmitWorkoutTask_MembersInjector(advancedWorkoutApiProvider, converterProvider);
  }

  @Override
  public void injectMembers(SubmitWorkoutTask instance) {
    injectAdvancedWorkoutApi(instance, advancedWorkoutApiProvider.get());
    injectConverter(instance, converterProvider.get());
  }

  public static void injectAdvancedWorkoutApi(SubmitWorkoutTask instance,
      AdvancedWorkoutsApi advancedWorkoutApi) {
    // The field is assigned directly, so SubmitWorkoutTask must keep it non-private for this class
    // in the same package to reach it.
    instance.advancedWorkoutApi = advancedWorkoutApi;
  }

  public static void injectConverter(SubmitWorkoutTask instance,
      ExercisesToSubmitExercisesDTOConverter converter) {
    instance.converter = converter;
  }
}
