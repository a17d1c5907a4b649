/*
 * Supplies TrainingPlansDetailsListAdapter instances for dependency injection from three providers
 * held by the factory. Each get call builds a new adapter, resolving Context and converter at once
 * while handing the actions listener over still wrapped in its Provider.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.adapter;

import android.content.Context;

import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter;
import com.tortevo.mobile.advanced_workouts.training_plans.details.listeners.ITrainingPlansDetailsActionsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPlansDetailsListAdapter_Factory implements Factory<TrainingPlansDetailsListAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a Provider and passed on unresolved, so the listener is obtained only when the adapter
   * itself calls get on it, not when the adapter is built.
   */
  private final Provider<ITrainingPlansDetailsActionsListener> actionsListenerProvider;

  private final Provider<ExerciseListUIAttributesConverter> exerciseListUIAttributesConverterProvider;

  public TrainingPlansDetailsListAdapter_Factory(Provider<Context> contextProvider,
      Provider<ITrainingPlansDetailsActionsListener> actionsListenerProvider,
      Provider<ExerciseListUIAttributesConverter> exerciseListUIAttributesConverterProvider) {
    this.contextProvider = contextProvider;
    this.actionsListenerProvider = actionsListenerProvider;
    this.exerciseListUIAttributesConverterProvider = exerciseListUIAttributesConverterProvider;
  }

  @Override
  public TrainingPlansDetailsListAdapter get() {
    // Argument order follows the adapter constructor: Context, listener provider, converter. Only
    // the first and last are resolved here, and each call yields a distinct adapter.
    return new TrainingPlansDetailsListAdapter(contextProvider.get(), actionsListenerProvider, exerciseListUIAttributesConverterProvider.get());
  }

  public static Factory<TrainingPlansDetailsListAdapter> create(
      Provider<Context> contextProvider,
      Provider<ITrainingPlansDetailsActionsListener> actionsListenerProvider,
      Provider<ExerciseListUIAttributesConverter> exerciseListUIAttributesConverterProvider) {
    return new TrainingPlansDetailsListAdapter_Factory(contextProvider, actionsListenerProvider, exerciseListUIAttributesConverterProvider);
  }
}
