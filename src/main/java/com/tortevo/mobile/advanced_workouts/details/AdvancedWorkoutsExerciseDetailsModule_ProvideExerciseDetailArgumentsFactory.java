/*
 * Supplies ExerciseDetailArguments to the Dagger graph by delegating to
 * provideExerciseDetailArguments on the AdvancedWorkoutsExerciseDetailsModule instance held in the
 * field.
 */
package com.tortevo.mobile.advanced_workouts.details;

import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedWorkoutsExerciseDetailsModule_ProvideExerciseDetailArgumentsFactory implements Factory<ExerciseDetailArguments> {
  private final AdvancedWorkoutsExerciseDetailsModule module;

  public AdvancedWorkoutsExerciseDetailsModule_ProvideExerciseDetailArgumentsFactory(
      AdvancedWorkoutsExerciseDetailsModule module) {
    this.module = module;
  }

  @Override
  public ExerciseDetailArguments get() {
    // Each call invokes the module method again, and a null return throws a NullPointerException
    // with this message instead of entering the graph.
    return Preconditions.checkNotNull(module.provideExerciseDetailArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseDetailArguments> create(
      AdvancedWorkoutsExerciseDetailsModule module) {
    return new AdvancedWorkoutsExerciseDetailsModule_ProvideExerciseDetailArgumentsFactory(module);
  }
}
