/*
 * Creates ExerciseDetailsDataAdapter, the concrete type that the template adapter factory takes as
 * input, from four providers: the DynamicExerciseView, the UserProfile, an Android Context and the
 * ExerciseDetailArguments.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter.templates;

import android.content.Context;

import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments;
import com.tortevo.mobile.advanced_workouts.details.view.templates.DynamicExerciseView;
import com.tortevo.mobile.core.model.UserProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseDetailsDataAdapter_Factory implements Factory<ExerciseDetailsDataAdapter> {
  private final Provider<DynamicExerciseView> viewProvider;

  private final Provider<UserProfile> userProfileProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ExerciseDetailArguments> exerciseDetailArgumentsProvider;

  public ExerciseDetailsDataAdapter_Factory(Provider<DynamicExerciseView> viewProvider,
      Provider<UserProfile> userProfileProvider, Provider<Context> contextProvider,
      Provider<ExerciseDetailArguments> exerciseDetailArgumentsProvider) {
    this.viewProvider = viewProvider;
    this.userProfileProvider = userProfileProvider;
    this.contextProvider = contextProvider;
    this.exerciseDetailArgumentsProvider = exerciseDetailArgumentsProvider;
  }

  @Override
  public ExerciseDetailsDataAdapter get() {
    // Each call resolves all four providers and builds a fresh adapter; the constructor order here
    // is view, profile, context, arguments, which differs from the Context-first order of the
    // other details adapter factory.
    return new ExerciseDetailsDataAdapter(viewProvider.get(), userProfileProvider.get(), contextProvider.get(), exerciseDetailArgumentsProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor and simply wraps them in a
   * new factory.
   */
  public static Factory<ExerciseDetailsDataAdapter> create(Provider<DynamicExerciseView> viewProvider,
      Provider<UserProfile> userProfileProvider, Provider<Context> contextProvider,
      Provider<ExerciseDetailArguments> exerciseDetailArgumentsProvider) {
    return new ExerciseDetailsDataAdapter_Factory(viewProvider, userProfileProvider, contextProvider, exerciseDetailArgumentsProvider);
  }
}
