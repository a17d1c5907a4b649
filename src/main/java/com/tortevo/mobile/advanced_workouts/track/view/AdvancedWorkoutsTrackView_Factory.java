/*
 * Builds AdvancedWorkoutsTrackView from a TabbedViewModel provider and an indicator adapter
 * provider, constructing a new view object on each get. The view model comes from the module's
 * viewModel binding, which itself depends on the pager adapter and a Context.
 */
package com.tortevo.mobile.advanced_workouts.track.view;

import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackIndicatorAdapter;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsTrackView_Factory implements Factory<AdvancedWorkoutsTrackView> {
  private final Provider<TabbedViewModel> dataViewModelProvider;

  private final Provider<AdvancedWorkoutsTrackIndicatorAdapter> indicatorAdapterProvider;

  public AdvancedWorkoutsTrackView_Factory(Provider<TabbedViewModel> dataViewModelProvider, Provider<AdvancedWorkoutsTrackIndicatorAdapter> indicatorAdapterProvider) {
    this.dataViewModelProvider = dataViewModelProvider;
    this.indicatorAdapterProvider = indicatorAdapterProvider;
  }

  @Override
  public AdvancedWorkoutsTrackView get() {  
    // The view model is resolved before the indicator adapter. With an unscoped indicator binding,
    // each view gets its own adapter, as the indicator factory builds one per call.
    return new AdvancedWorkoutsTrackView(dataViewModelProvider.get(), indicatorAdapterProvider.get());
  }

  public static Factory<AdvancedWorkoutsTrackView> create(Provider<TabbedViewModel> dataViewModelProvider, Provider<AdvancedWorkoutsTrackIndicatorAdapter> indicatorAdapterProvider) {
    return new AdvancedWorkoutsTrackView_Factory(dataViewModelProvider, indicatorAdapterProvider);
  }
}
