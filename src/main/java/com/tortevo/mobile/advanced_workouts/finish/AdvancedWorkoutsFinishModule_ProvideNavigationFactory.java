/*
 * Supplies IAdvancedWorkoutsFinishNavigation by calling module.provideNavigation() with no
 * arguments. This factory holds no providers of its own, only the module instance.
 */
package com.tortevo.mobile.advanced_workouts.finish;

import com.tortevo.mobile.advanced_workouts.finish.navigation.IAdvancedWorkoutsFinishNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedWorkoutsFinishModule_ProvideNavigationFactory implements Factory<IAdvancedWorkoutsFinishNavigation> {
  private final AdvancedWorkoutsFinishModule module;

  public AdvancedWorkoutsFinishModule_ProvideNavigationFactory(AdvancedWorkoutsFinishModule module) {
    this.module = module;
  }

  @Override
  public IAdvancedWorkoutsFinishNavigation get() {
    // If the module returns null navigation, the call fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAdvancedWorkoutsFinishNavigation> create(
      AdvancedWorkoutsFinishModule module) {
    return new AdvancedWorkoutsFinishModule_ProvideNavigationFactory(module);
  }
}
