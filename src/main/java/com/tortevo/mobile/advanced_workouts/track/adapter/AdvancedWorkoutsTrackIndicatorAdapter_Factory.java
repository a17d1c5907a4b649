/*
 * Creates an AdvancedWorkoutsTrackIndicatorAdapter from a Context provider, building a new adapter
 * on every get call.
 */
package com.tortevo.mobile.advanced_workouts.track.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsTrackIndicatorAdapter_Factory implements Factory<AdvancedWorkoutsTrackIndicatorAdapter> {
  private final Provider<Context> contextProvider;

  public AdvancedWorkoutsTrackIndicatorAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvancedWorkoutsTrackIndicatorAdapter get() {  
    // The context is resolved only here, at construction time of each adapter.
    return new AdvancedWorkoutsTrackIndicatorAdapter(contextProvider.get());
  }

  public static Factory<AdvancedWorkoutsTrackIndicatorAdapter> create(Provider<Context> contextProvider) {
    return new AdvancedWorkoutsTrackIndicatorAdapter_Factory(contextProvider);
  }
}
