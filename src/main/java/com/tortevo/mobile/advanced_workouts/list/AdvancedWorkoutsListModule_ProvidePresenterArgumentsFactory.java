/*
 * Supplies ExerciseSelectionListPresenterArguments by calling providePresenterArguments on the
 * held module at each get, with no other inputs. Whatever the module returns at that call is what
 * the consumer receives.
 */
package com.tortevo.mobile.advanced_workouts.list;

import com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter.ExerciseSelectionListPresenterArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedWorkoutsListModule_ProvidePresenterArgumentsFactory implements Factory<ExerciseSelectionListPresenterArguments> {
  private final AdvancedWorkoutsListModule module;

  public AdvancedWorkoutsListModule_ProvidePresenterArgumentsFactory(
      AdvancedWorkoutsListModule module) {
    this.module = module;
  }

  @Override
  public ExerciseSelectionListPresenterArguments get() {
    // A null from the module raises a NullPointerException here instead of reaching the presenter.
    return Preconditions.checkNotNull(module.providePresenterArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseSelectionListPresenterArguments> create(
      AdvancedWorkoutsListModule module) {
    return new AdvancedWorkoutsListModule_ProvidePresenterArgumentsFactory(module);
  }
}
