/*
 * Supplies the finish screen's data adapter through its IAdvancedWorkoutsFinishDataAdapter
 * interface. get() resolves a concrete AdvancedWorkoutsFinishDataAdapter, hands it to
 * module.provideDataAdapter and returns what the module gives back. Callers therefore depend only
 * on the interface, while the concrete class is resolved here.
 */
package com.tortevo.mobile.advanced_workouts.finish;

import com.tortevo.mobile.advanced_workouts.finish.adapter.AdvancedWorkoutsFinishDataAdapter;
import com.tortevo.mobile.advanced_workouts.finish.adapter.IAdvancedWorkoutsFinishDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvancedWorkoutsFinishModule_ProvideDataAdapterFactory implements Factory<IAdvancedWorkoutsFinishDataAdapter> {
  private final AdvancedWorkoutsFinishModule module;

  private final Provider<AdvancedWorkoutsFinishDataAdapter> dataAdapterProvider;

  public AdvancedWorkoutsFinishModule_ProvideDataAdapterFactory(
      AdvancedWorkoutsFinishModule module,
      Provider<AdvancedWorkoutsFinishDataAdapter> dataAdapterProvider) {
    this.module = module;
    this.dataAdapterProvider = dataAdapterProvider;
  }

  @Override
  public IAdvancedWorkoutsFinishDataAdapter get() {
    // A null from provideDataAdapter becomes a NullPointerException with this message instead of
    // being passed on to whatever injects the adapter.
    return Preconditions.checkNotNull(module.provideDataAdapter(dataAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAdvancedWorkoutsFinishDataAdapter> create(
      AdvancedWorkoutsFinishModule module,
      Provider<AdvancedWorkoutsFinishDataAdapter> dataAdapterProvider) {
    return new AdvancedWorkoutsFinishModule_ProvideDataAdapterFactory(module, dataAdapterProvider);
  }
}
