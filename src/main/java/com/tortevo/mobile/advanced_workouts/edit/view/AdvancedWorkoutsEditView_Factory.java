/*
 * Builds AdvancedWorkoutsEditView for Dagger from a single dependency. Each get() resolves the
 * concrete AdvancedWorkoutsEditListAdapter and constructs a new view around it. This view is in
 * turn what the convert adapter factory requests as its first argument.
 */
package com.tortevo.mobile.advanced_workouts.edit.view;

import com.tortevo.mobile.advanced_workouts.edit.adapter.AdvancedWorkoutsEditListAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsEditView_Factory implements Factory<AdvancedWorkoutsEditView> {
  private final Provider<AdvancedWorkoutsEditListAdapter> adapterProvider;

  public AdvancedWorkoutsEditView_Factory(Provider<AdvancedWorkoutsEditListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AdvancedWorkoutsEditView get() {
    return new AdvancedWorkoutsEditView(adapterProvider.get());
  }

  public static Factory<AdvancedWorkoutsEditView> create(
      Provider<AdvancedWorkoutsEditListAdapter> adapterProvider) {
    return new AdvancedWorkoutsEditView_Factory(adapterProvider);
  }
}
