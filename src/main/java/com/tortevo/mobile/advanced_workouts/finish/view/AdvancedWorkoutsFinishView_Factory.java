/*
 * Returns a new AdvancedWorkoutsFinishView on every get call. The factory holds no state, so
 * create always hands back the one shared INSTANCE.
 */
package com.tortevo.mobile.advanced_workouts.finish.view;

import dagger.internal.Factory;

public final class AdvancedWorkoutsFinishView_Factory implements Factory<AdvancedWorkoutsFinishView> {
  private static final AdvancedWorkoutsFinishView_Factory INSTANCE = new AdvancedWorkoutsFinishView_Factory();

  @Override
  public AdvancedWorkoutsFinishView get() {
    return new AdvancedWorkoutsFinishView();
  }

  public static Factory<AdvancedWorkoutsFinishView> create() {
    return INSTANCE;
  }
}
