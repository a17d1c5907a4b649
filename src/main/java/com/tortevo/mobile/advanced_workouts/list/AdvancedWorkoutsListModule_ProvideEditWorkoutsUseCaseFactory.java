/*
 * Provides the edit-workouts ActivityResultUseCase by delegating to
 * AdvancedWorkoutsListModule.provideEditWorkoutsUseCase with a ShadowActivityResult and a Context
 * taken from providers. The module is held directly rather than through a provider. Every get call
 * therefore reuses the same module but resolves fresh provider values and calls the module method
 * again. A null result is turned into an exception instead of being passed on.
 */
package com.tortevo.mobile.advanced_workouts.list;

import android.content.Context;

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AdvancedWorkoutsListModule_ProvideEditWorkoutsUseCaseFactory implements Factory<ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>> {
  private final AdvancedWorkoutsListModule module;

  private final Provider<ShadowActivityResult> shadowActivityResultProvider;

  private final Provider<Context> contextProvider;

  public AdvancedWorkoutsListModule_ProvideEditWorkoutsUseCaseFactory(
      AdvancedWorkoutsListModule module, Provider<ShadowActivityResult> shadowActivityResultProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.shadowActivityResultProvider = shadowActivityResultProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult> get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a faulty provide method fails during injection rather than later in the caller.
    return Preconditions.checkNotNull(module.provideEditWorkoutsUseCase(shadowActivityResultProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>> create(
      AdvancedWorkoutsListModule module, Provider<ShadowActivityResult> shadowActivityResultProvider,
      Provider<Context> contextProvider) {
    return new AdvancedWorkoutsListModule_ProvideEditWorkoutsUseCaseFactory(module, shadowActivityResultProvider, contextProvider);
  }
}
