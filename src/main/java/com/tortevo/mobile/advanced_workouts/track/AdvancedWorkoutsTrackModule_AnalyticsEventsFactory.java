/*
 * Hands Dagger the AnalyticsEvent array produced by AdvancedWorkoutsTrackModule.analyticsEvents,
 * calling the module again on every get.
 */
package com.tortevo.mobile.advanced_workouts.track;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedWorkoutsTrackModule_AnalyticsEventsFactory implements Factory<AnalyticsEvent[]> {
  private final AdvancedWorkoutsTrackModule module;

  public AdvancedWorkoutsTrackModule_AnalyticsEventsFactory(AdvancedWorkoutsTrackModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsEvent[] get() {  
    // If the module returns null, this throws a NullPointerException with the given message at
    // injection time, so consumers never receive null.
    return Preconditions.checkNotNull(
        module.analyticsEvents(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsEvent[]> create(AdvancedWorkoutsTrackModule module) {
    return new AdvancedWorkoutsTrackModule_AnalyticsEventsFactory(module);
  }
}
