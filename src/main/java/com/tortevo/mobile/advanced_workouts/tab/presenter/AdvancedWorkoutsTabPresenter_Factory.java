/*
 * Creates AdvancedWorkoutsTabPresenter objects for Dagger from four providers that the constructor
 * stores. Each call to get reads one value from every provider and passes them to the presenter
 * constructor in this order: tracker, event array, pager adapter, arguments. The factory caches
 * nothing, so each get builds a new presenter. Whether the collaborators are shared between
 * presenters depends on how their providers are bound.
 */
package com.tortevo.mobile.advanced_workouts.tab.presenter;

import com.tortevo.mobile.advanced_workouts.tab.adapter.AdvancedWorkoutsPagerAdapter;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsTabPresenter_Factory implements Factory<AdvancedWorkoutsTabPresenter> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AnalyticsEvent[]> eventsProvider;

  private final Provider<AdvancedWorkoutsPagerAdapter> pagerAdapterProvider;

  private final Provider<AdvancedWorkoutsTabPresenterArguments> argumentsProvider;

  public AdvancedWorkoutsTabPresenter_Factory(Provider<AnalyticsTracker> trackerProvider,
      Provider<AnalyticsEvent[]> eventsProvider,
      Provider<AdvancedWorkoutsPagerAdapter> pagerAdapterProvider,
      Provider<AdvancedWorkoutsTabPresenterArguments> argumentsProvider) {
    this.trackerProvider = trackerProvider;
    this.eventsProvider = eventsProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.argumentsProvider = argumentsProvider;
  }

  /**
   * Providers are read when get runs, not when the factory is built. The argument order must match
   * the presenter constructor's parameters, because any reordering there must be mirrored here.
   */
  @Override
  public AdvancedWorkoutsTabPresenter get() {
    return new AdvancedWorkoutsTabPresenter(trackerProvider.get(), eventsProvider.get(), pagerAdapterProvider.get(), argumentsProvider.get());
  }

  /**
   * Static entry point that wraps the same four providers; it behaves the same as calling the
   * constructor directly.
   */
  public static Factory<AdvancedWorkoutsTabPresenter> create(Provider<AnalyticsTracker> trackerProvider, Provider<AnalyticsEvent[]> eventsProvider, Provider<AdvancedWorkoutsPagerAdapter> pagerAdapterProvider, Provider<AdvancedWorkoutsTabPresenterArguments> argumentsProvider) {
    return new AdvancedWorkoutsTabPresenter_Factory(trackerProvider, eventsProvider, pagerAdapterProvider, argumentsProvider);
  }
}
