/*
 * Creates AdvancedWorkoutsExerciseDetailsDataAdapter instances for Dagger from three providers: an
 * Android Context, the AdvancedWorkoutsExerciseDetailsView and the ExerciseDetailArguments. The
 * providers are kept as given and resolved only in get, so each call builds a new adapter with
 * whatever values the providers return at that moment.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter;

import android.content.Context;

import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments;
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsExerciseDetailsDataAdapter_Factory implements Factory<AdvancedWorkoutsExerciseDetailsDataAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AdvancedWorkoutsExerciseDetailsView> viewProvider;

  private final Provider<ExerciseDetailArguments> exerciseDetailArgumentsProvider;

  public AdvancedWorkoutsExerciseDetailsDataAdapter_Factory(Provider<Context> contextProvider,
      Provider<AdvancedWorkoutsExerciseDetailsView> viewProvider,
      Provider<ExerciseDetailArguments> exerciseDetailArgumentsProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.exerciseDetailArgumentsProvider = exerciseDetailArgumentsProvider;
  }

  @Override
  public AdvancedWorkoutsExerciseDetailsDataAdapter get() {
    // All three values are fetched before the adapter is constructed, in constructor order
    // context, view, arguments; if any provider throws, no adapter is created.
    return new AdvancedWorkoutsExerciseDetailsDataAdapter(contextProvider.get(), viewProvider.get(), exerciseDetailArgumentsProvider.get());
  }

  public static Factory<AdvancedWorkoutsExerciseDetailsDataAdapter> create(
      Provider<Context> contextProvider, Provider<AdvancedWorkoutsExerciseDetailsView> viewProvider,
      Provider<ExerciseDetailArguments> exerciseDetailArgumentsProvider) {
    return new AdvancedWorkoutsExerciseDetailsDataAdapter_Factory(contextProvider, viewProvider, exerciseDetailArgumentsProvider);
  }
}
