/*
 * Supplies the finish screen's actions listener by delegating to AdvancedWorkoutsFinishModule.
 * get() resolves the finish presenter, passes it to module.provideActionsListener and returns the
 * result as an IAdvancedWorkoutsFinishActionsListener. The module instance is held directly, not
 * through a Provider, so every call goes to the same module object.
 */
package com.tortevo.mobile.advanced_workouts.finish;

import com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener;
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvancedWorkoutsFinishModule_ProvideActionsListenerFactory implements Factory<IAdvancedWorkoutsFinishActionsListener> {
  private final AdvancedWorkoutsFinishModule module;

  private final Provider<AdvancedWorkoutsFinishPresenter> presenterProvider;

  public AdvancedWorkoutsFinishModule_ProvideActionsListenerFactory(
      AdvancedWorkoutsFinishModule module,
      Provider<AdvancedWorkoutsFinishPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAdvancedWorkoutsFinishActionsListener get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so consumers never receive a null listener.
    return Preconditions.checkNotNull(module.provideActionsListener(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAdvancedWorkoutsFinishActionsListener> create(
      AdvancedWorkoutsFinishModule module,
      Provider<AdvancedWorkoutsFinishPresenter> presenterProvider) {
    return new AdvancedWorkoutsFinishModule_ProvideActionsListenerFactory(module, presenterProvider);
  }
}
