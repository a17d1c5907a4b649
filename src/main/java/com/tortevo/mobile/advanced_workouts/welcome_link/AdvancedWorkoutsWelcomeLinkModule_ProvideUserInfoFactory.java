/*
 * Supplies an EGymUserInfo on each get call by delegating to the module's provideUserInfo.
 */
package com.tortevo.mobile.advanced_workouts.welcome_link;

import com.tortevo.mobile.egym.welcome.model.EGymUserInfo;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class AdvancedWorkoutsWelcomeLinkModule_ProvideUserInfoFactory implements Factory<EGymUserInfo> {
  private final AdvancedWorkoutsWelcomeLinkModule module;

  public AdvancedWorkoutsWelcomeLinkModule_ProvideUserInfoFactory(
      AdvancedWorkoutsWelcomeLinkModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public EGymUserInfo get() {
    // There is no null check here, unlike the Preconditions-guarded factories, so a null from the
    // module reaches callers, as the Nullable annotation allows.
    return module.provideUserInfo();
  }

  public static Factory<EGymUserInfo> create(AdvancedWorkoutsWelcomeLinkModule module) {
    return new AdvancedWorkoutsWelcomeLinkModule_ProvideUserInfoFactory(module);
  }
}
