/*
 * Builds AdvancedWorkoutsEditConvertAdapter instances for Dagger's Factory contract. Each get()
 * resolves the edit view and then the Android Context from the two stored providers, and passes
 * both to the adapter's constructor, so every call produces a new adapter. The static create
 * method is an alternative to calling the constructor.
 */
package com.tortevo.mobile.advanced_workouts.edit.adapter;

import android.content.Context;

import com.tortevo.mobile.advanced_workouts.edit.view.AdvancedWorkoutsEditView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsEditConvertAdapter_Factory implements Factory<AdvancedWorkoutsEditConvertAdapter> {
  private final Provider<AdvancedWorkoutsEditView> viewProvider;

  private final Provider<Context> contextProvider;

  public AdvancedWorkoutsEditConvertAdapter_Factory(Provider<AdvancedWorkoutsEditView> viewProvider,
      Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvancedWorkoutsEditConvertAdapter get() {
    // Java evaluates arguments left to right, so the view is requested from its provider before
    // the context is.
    return new AdvancedWorkoutsEditConvertAdapter(viewProvider.get(), contextProvider.get());
  }

  public static Factory<AdvancedWorkoutsEditConvertAdapter> create(
      Provider<AdvancedWorkoutsEditView> viewProvider, Provider<Context> contextProvider) {
    return new AdvancedWorkoutsEditConvertAdapter_Factory(viewProvider, contextProvider);
  }
}
