/*
 * Supplies AdvancedWorkoutsExerciseDetailsPresenterArguments to the Dagger graph by calling
 * provideExercise on the held module, with no caching of its own.
 */
package com.tortevo.mobile.advanced_workouts.details;

import com.tortevo.mobile.advanced_workouts.details.presenter.AdvancedWorkoutsExerciseDetailsPresenterArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedWorkoutsExerciseDetailsModule_ProvideExerciseFactory implements Factory<AdvancedWorkoutsExerciseDetailsPresenterArguments> {
  private final AdvancedWorkoutsExerciseDetailsModule module;

  public AdvancedWorkoutsExerciseDetailsModule_ProvideExerciseFactory(
      AdvancedWorkoutsExerciseDetailsModule module) {
    this.module = module;
  }

  @Override
  public AdvancedWorkoutsExerciseDetailsPresenterArguments get() {
    // Every get calls the module again; a null result throws a NullPointerException with the shown
    // message rather than reaching the presenter.
    return Preconditions.checkNotNull(module.provideExercise(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvancedWorkoutsExerciseDetailsPresenterArguments> create(
      AdvancedWorkoutsExerciseDetailsModule module) {
    return new AdvancedWorkoutsExerciseDetailsModule_ProvideExerciseFactory(module);
  }
}
