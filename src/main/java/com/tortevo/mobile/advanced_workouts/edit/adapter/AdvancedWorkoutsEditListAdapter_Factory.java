/*
 * Builds AdvancedWorkoutsEditListAdapter instances for Dagger. Each get() resolves a Context and
 * an ExerciseListUIAttributesConverter from their providers and constructs a new adapter with
 * them. The actions listener is handled differently: its provider is handed over unresolved, so
 * the adapter, not this factory, decides when the listener is obtained.
 */
package com.tortevo.mobile.advanced_workouts.edit.adapter;

import android.content.Context;

import com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener;
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsEditListAdapter_Factory implements Factory<AdvancedWorkoutsEditListAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * This provider is stored and passed on as a Provider. get() never calls it, so creating the
   * adapter does not require a listener to exist yet.
   */
  private final Provider<IAdvancedWorkoutsEditActionsListener> actionsListenerProvider;

  private final Provider<ExerciseListUIAttributesConverter> exerciseListUIAttributesConverterProvider;

  public AdvancedWorkoutsEditListAdapter_Factory(Provider<Context> contextProvider,
      Provider<IAdvancedWorkoutsEditActionsListener> actionsListenerProvider,
      Provider<ExerciseListUIAttributesConverter> exerciseListUIAttributesConverterProvider) {
    this.contextProvider = contextProvider;
    this.actionsListenerProvider = actionsListenerProvider;
    this.exerciseListUIAttributesConverterProvider = exerciseListUIAttributesConverterProvider;
  }

  @Override
  public AdvancedWorkoutsEditListAdapter get() {
    // Argument order must match the adapter's constructor: the context, then the listener provider
    // itself, then the converter.
    return new AdvancedWorkoutsEditListAdapter(contextProvider.get(), actionsListenerProvider, exerciseListUIAttributesConverterProvider.get());
  }

  public static Factory<AdvancedWorkoutsEditListAdapter> create(Provider<Context> contextProvider,
      Provider<IAdvancedWorkoutsEditActionsListener> actionsListenerProvider,
      Provider<ExerciseListUIAttributesConverter> exerciseListUIAttributesConverterProvider) {
    return new AdvancedWorkoutsEditListAdapter_Factory(contextProvider, actionsListenerProvider, exerciseListUIAttributesConverterProvider);
  }
}
