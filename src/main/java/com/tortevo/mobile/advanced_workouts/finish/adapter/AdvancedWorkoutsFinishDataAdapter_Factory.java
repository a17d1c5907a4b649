/*
 * Builds AdvancedWorkoutsFinishDataAdapter instances for dependency injection, resolving a view
 * and a Context from the two providers held since construction. Each get call asks both providers
 * again and creates a new adapter, so whether adapters share a view or context depends on how
 * those providers are scoped.
 */
package com.tortevo.mobile.advanced_workouts.finish.adapter;

import android.content.Context;

import com.tortevo.mobile.advanced_workouts.finish.view.AdvancedWorkoutsFinishView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsFinishDataAdapter_Factory implements Factory<AdvancedWorkoutsFinishDataAdapter> {
  private final Provider<AdvancedWorkoutsFinishView> viewProvider;

  private final Provider<Context> contextProvider;

  public AdvancedWorkoutsFinishDataAdapter_Factory(
      Provider<AdvancedWorkoutsFinishView> viewProvider, Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvancedWorkoutsFinishDataAdapter get() {
    // The argument order matches the adapter constructor: view first, then context.
    return new AdvancedWorkoutsFinishDataAdapter(viewProvider.get(), contextProvider.get());
  }

  public static Factory<AdvancedWorkoutsFinishDataAdapter> create(
      Provider<AdvancedWorkoutsFinishView> viewProvider, Provider<Context> contextProvider) {
    return new AdvancedWorkoutsFinishDataAdapter_Factory(viewProvider, contextProvider);
  }
}
