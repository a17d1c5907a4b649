/*
 * Exposes the navigation object from AdvancedWorkoutsTrackModule.provideNavigation as an
 * ITrackActivityPagerNavigation binding, invoking the module method once per get call.
 */
package com.tortevo.mobile.advanced_workouts.track;

import com.tortevo.mobile.advanced_workouts.track.navigation.ITrackActivityPagerNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedWorkoutsTrackModule_ProvideNavigationFactory implements Factory<ITrackActivityPagerNavigation> {
  private final AdvancedWorkoutsTrackModule module;

  public AdvancedWorkoutsTrackModule_ProvideNavigationFactory(AdvancedWorkoutsTrackModule module) {
    this.module = module;
  }

  @Override
  public ITrackActivityPagerNavigation get() {  
    // The module must not return null; a null result is turned into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITrackActivityPagerNavigation> create(AdvancedWorkoutsTrackModule module) {
    return new AdvancedWorkoutsTrackModule_ProvideNavigationFactory(module);
  }
}
