/*
 * Produces the track screen's pager adapter by passing a Context and a FragmentManager, each taken
 * from its own provider, to AdvancedWorkoutsTrackModule.pagerAdapter. Nothing is cached, so each
 * get asks the module again.
 */
package com.tortevo.mobile.advanced_workouts.track;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvancedWorkoutsTrackModule_PagerAdapterFactory implements Factory<AdvancedWorkoutsTrackAdapter> {
  private final AdvancedWorkoutsTrackModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * The module reference is kept as given, so any state inside the module is shared by every
   * adapter this factory requests.
   */
  public AdvancedWorkoutsTrackModule_PagerAdapterFactory(AdvancedWorkoutsTrackModule module, Provider<Context> contextProvider, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public AdvancedWorkoutsTrackAdapter get() {  
    // The context is resolved before the fragment manager to match the module method's parameter
    // order. A null adapter is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.pagerAdapter(contextProvider.get(), fragmentManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvancedWorkoutsTrackAdapter> create(AdvancedWorkoutsTrackModule module, Provider<Context> contextProvider, Provider<FragmentManager> fragmentManagerProvider) {
    return new AdvancedWorkoutsTrackModule_PagerAdapterFactory(module, contextProvider, fragmentManagerProvider);
  }
}
