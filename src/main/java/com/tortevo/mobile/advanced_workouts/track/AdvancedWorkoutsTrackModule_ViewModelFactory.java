/*
 * Builds the TabbedViewModel for the track screen by calling AdvancedWorkoutsTrackModule.viewModel
 * with a pager adapter and a Context from its providers. The adapter passed here comes from a
 * provider. Whether it is the same instance the presenter receives therefore depends on how that
 * provider is bound, not on this class.
 */
package com.tortevo.mobile.advanced_workouts.track;

import android.content.Context;

import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackAdapter;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvancedWorkoutsTrackModule_ViewModelFactory implements Factory<TabbedViewModel> {
  private final AdvancedWorkoutsTrackModule module;

  private final Provider<AdvancedWorkoutsTrackAdapter> pagerAdapterProvider;

  private final Provider<Context> contextProvider;

  /**
   * All three references are stored unchanged. They are only dereferenced inside get, so a
   * provider can be supplied before it can produce values.
   */
  public AdvancedWorkoutsTrackModule_ViewModelFactory(AdvancedWorkoutsTrackModule module, Provider<AdvancedWorkoutsTrackAdapter> pagerAdapterProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TabbedViewModel get() {  
    // The adapter is resolved first, then the context, matching the module method's parameter
    // order. A null view model throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.viewModel(pagerAdapterProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabbedViewModel> create(AdvancedWorkoutsTrackModule module, Provider<AdvancedWorkoutsTrackAdapter> pagerAdapterProvider, Provider<Context> contextProvider) {
    return new AdvancedWorkoutsTrackModule_ViewModelFactory(module, pagerAdapterProvider, contextProvider);
  }
}
