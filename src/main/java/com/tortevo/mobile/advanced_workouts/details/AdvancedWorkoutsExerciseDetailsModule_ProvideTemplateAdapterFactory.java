/*
 * Produces the IExerciseTemplateDataAdapter binding: get resolves a concrete
 * ExerciseDetailsDataAdapter from its provider and passes it to the module's
 * provideTemplateAdapter, whose return value is what callers of this binding receive.
 */
package com.tortevo.mobile.advanced_workouts.details;

import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsDataAdapter;
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.IExerciseTemplateDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvancedWorkoutsExerciseDetailsModule_ProvideTemplateAdapterFactory implements Factory<IExerciseTemplateDataAdapter> {
  private final AdvancedWorkoutsExerciseDetailsModule module;

  /**
   * Held as a Provider rather than an instance, so the concrete adapter is only created when get
   * runs.
   */
  private final Provider<ExerciseDetailsDataAdapter> exerciseDetailsAdapterProvider;

  public AdvancedWorkoutsExerciseDetailsModule_ProvideTemplateAdapterFactory(
      AdvancedWorkoutsExerciseDetailsModule module,
      Provider<ExerciseDetailsDataAdapter> exerciseDetailsAdapterProvider) {
    this.module = module;
    this.exerciseDetailsAdapterProvider = exerciseDetailsAdapterProvider;
  }

  @Override
  public IExerciseTemplateDataAdapter get() {
    // The provider is resolved before the module call, and a null from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTemplateAdapter(exerciseDetailsAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IExerciseTemplateDataAdapter> create(
      AdvancedWorkoutsExerciseDetailsModule module,
      Provider<ExerciseDetailsDataAdapter> exerciseDetailsAdapterProvider) {
    return new AdvancedWorkoutsExerciseDetailsModule_ProvideTemplateAdapterFactory(module, exerciseDetailsAdapterProvider);
  }
}
