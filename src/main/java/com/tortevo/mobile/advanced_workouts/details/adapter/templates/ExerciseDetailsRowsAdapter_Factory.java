/*
 * Builds ExerciseDetailsRowsAdapter for Dagger from an Android Context and a provider of the
 * exercise details actions listener.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter.templates;

import android.content.Context;

import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseDetailsRowsAdapter_Factory implements Factory<ExerciseDetailsRowsAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider and forwarded unchanged to the adapter rather than resolved by this
   * factory.
   */
  private final Provider<IAdvancedWorkoutsExerciseDetailsActionsListener> actionsListenerProvider;

  public ExerciseDetailsRowsAdapter_Factory(Provider<Context> contextProvider,
      Provider<IAdvancedWorkoutsExerciseDetailsActionsListener> actionsListenerProvider) {
    this.contextProvider = contextProvider;
    this.actionsListenerProvider = actionsListenerProvider;
  }

  @Override
  public ExerciseDetailsRowsAdapter get() {
    // Unlike the Context, the listener is passed as its Provider and not resolved here, so the
    // rows adapter obtains the listener later when it needs one, and the listener does not have to
    // be available when the adapter is constructed.
    return new ExerciseDetailsRowsAdapter(contextProvider.get(), actionsListenerProvider);
  }

  public static Factory<ExerciseDetailsRowsAdapter> create(Provider<Context> contextProvider,
      Provider<IAdvancedWorkoutsExerciseDetailsActionsListener> actionsListenerProvider) {
    return new ExerciseDetailsRowsAdapter_Factory(contextProvider, actionsListenerProvider);
  }
}
