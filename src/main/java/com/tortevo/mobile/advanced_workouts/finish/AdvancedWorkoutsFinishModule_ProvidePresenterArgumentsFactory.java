/*
 * Supplies AdvancedWorkoutsFinishPresenterArguments straight from
 * module.providePresenterArguments(), which takes no arguments. The only input is therefore the
 * module instance passed to the constructor or to create.
 */
package com.tortevo.mobile.advanced_workouts.finish;

import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenterArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedWorkoutsFinishModule_ProvidePresenterArgumentsFactory implements Factory<AdvancedWorkoutsFinishPresenterArguments> {
  private final AdvancedWorkoutsFinishModule module;

  public AdvancedWorkoutsFinishModule_ProvidePresenterArgumentsFactory(
      AdvancedWorkoutsFinishModule module) {
    this.module = module;
  }

  @Override
  public AdvancedWorkoutsFinishPresenterArguments get() {
    // checkNotNull rejects a null result with a NullPointerException and this message before any
    // consumer receives it.
    return Preconditions.checkNotNull(module.providePresenterArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvancedWorkoutsFinishPresenterArguments> create(
      AdvancedWorkoutsFinishModule module) {
    return new AdvancedWorkoutsFinishModule_ProvidePresenterArgumentsFactory(module);
  }
}
