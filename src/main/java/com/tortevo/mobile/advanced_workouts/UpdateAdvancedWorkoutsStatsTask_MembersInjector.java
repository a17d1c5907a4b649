/*
 * Fills the shouldShowAdvancedWorkoutsPreference field of an already constructed
 * UpdateAdvancedWorkoutsStatsTask with a Boolean preference taken from a Dagger Provider.
 * injectMembers asks the provider for a value and passes it to the static inject method, which
 * does the actual field write, so that method can also be called directly with a ready value.
 */
package com.tortevo.mobile.advanced_workouts;

import com.tortevo.mobile.core.preference.IPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAdvancedWorkoutsStatsTask_MembersInjector implements MembersInjector<UpdateAdvancedWorkoutsStatsTask> {
  private final Provider<IPreference<Boolean>> shouldShowAdvancedWorkoutsPreferenceProvider;

  public UpdateAdvancedWorkoutsStatsTask_MembersInjector(
      Provider<IPreference<Boolean>> shouldShowAdvancedWorkoutsPreferenceProvider) {
    this.shouldShowAdvancedWorkoutsPreferenceProvider = shouldShowAdvancedWorkoutsPreferenceProvider;
  }

  public static MembersInjector<UpdateAdvancedWorkoutsStatsTask> create(
      Provider<IPreference<Boolean>> shouldShowAdvancedWorkoutsPreferenceProvider) {
    return new UpdateAdvancedWorkoutsStatsTask_MembersInjector(shouldShowAdvancedWorkoutsPreferenceProvider);
  }

  @Override
  public void injectMembers(UpdateAdvancedWorkoutsStatsTask instance) {
    // The provider is queried on every injection, so whether separate tasks share one preference
    // object depends on how that provider is bound.
    injectShouldShowAdvancedWorkoutsPreference(instance, shouldShowAdvancedWorkoutsPreferenceProvider.get());
  }

  public static void injectShouldShowAdvancedWorkoutsPreference(
      UpdateAdvancedWorkoutsStatsTask instance,
      IPreference<Boolean> shouldShowAdvancedWorkoutsPreference) {
    // The field is written directly from this class, so it cannot be private in the task, and a
    // null argument is stored as is.
    instance.shouldShowAdvancedWorkoutsPreference = shouldShowAdvancedWorkoutsPreference;
  }
}
