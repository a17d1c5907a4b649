/*
 * Supplies TrainingPlansDetailsDataAdapter instances for dependency injection. create wraps the
 * view and Context providers, and each get call asks both providers for a value and builds a fresh
 * adapter from them. Whether two adapters share one view or context therefore depends on how those
 * providers are scoped.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.adapter;

import android.content.Context;

import com.tortevo.mobile.advanced_workouts.training_plans.details.view.TrainingPlansDetailsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPlansDetailsDataAdapter_Factory implements Factory<TrainingPlansDetailsDataAdapter> {
  private final Provider<TrainingPlansDetailsView> viewProvider;

  private final Provider<Context> contextProvider;

  public TrainingPlansDetailsDataAdapter_Factory(Provider<TrainingPlansDetailsView> viewProvider,
      Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching happens here: two get calls give two separate adapters, each with freshly resolved
   * arguments.
   */
  @Override
  public TrainingPlansDetailsDataAdapter get() {
    return new TrainingPlansDetailsDataAdapter(viewProvider.get(), contextProvider.get());
  }

  public static Factory<TrainingPlansDetailsDataAdapter> create(
      Provider<TrainingPlansDetailsView> viewProvider, Provider<Context> contextProvider) {
    return new TrainingPlansDetailsDataAdapter_Factory(viewProvider, contextProvider);
  }
}
