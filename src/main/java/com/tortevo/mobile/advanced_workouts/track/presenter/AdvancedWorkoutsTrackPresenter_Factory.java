/*
 * Assembles AdvancedWorkoutsTrackPresenter from three providers: an analytics tracker, the track
 * pager adapter and the pager navigation. Each get resolves all three and constructs a fresh
 * presenter; no instance is remembered between calls. The adapter and navigation bindings are
 * those produced through AdvancedWorkoutsTrackModule's factories in this package.
 */
package com.tortevo.mobile.advanced_workouts.track.presenter;

import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackAdapter;
import com.tortevo.mobile.advanced_workouts.track.navigation.ITrackActivityPagerNavigation;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsTrackPresenter_Factory implements Factory<AdvancedWorkoutsTrackPresenter> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AdvancedWorkoutsTrackAdapter> pagerAdapterProvider;

  private final Provider<ITrackActivityPagerNavigation> navigationProvider;

  public AdvancedWorkoutsTrackPresenter_Factory(Provider<AnalyticsTracker> trackerProvider, Provider<AdvancedWorkoutsTrackAdapter> pagerAdapterProvider, Provider<ITrackActivityPagerNavigation> navigationProvider) {
    this.trackerProvider = trackerProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AdvancedWorkoutsTrackPresenter get() {  
    // The argument order of tracker, adapter, navigation must match the presenter constructor. The
    // providers are queried in that order, so any side effects of resolving them happen in that
    // sequence.
    return new AdvancedWorkoutsTrackPresenter(trackerProvider.get(), pagerAdapterProvider.get(), navigationProvider.get());
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static Factory<AdvancedWorkoutsTrackPresenter> create(Provider<AnalyticsTracker> trackerProvider, Provider<AdvancedWorkoutsTrackAdapter> pagerAdapterProvider, Provider<ITrackActivityPagerNavigation> navigationProvider) {
    return new AdvancedWorkoutsTrackPresenter_Factory(trackerProvider, pagerAdapterProvider, navigationProvider);
  }
}
