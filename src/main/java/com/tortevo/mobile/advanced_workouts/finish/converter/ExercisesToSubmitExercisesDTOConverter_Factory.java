/*
 * Supplies ExercisesToSubmitExercisesDTOConverter instances by pulling a UserProfile and an
 * ISystemUtils from stored providers. Each get call builds a fresh converter, and that converter
 * receives whatever profile the provider returns at that moment.
 */
package com.tortevo.mobile.advanced_workouts.finish.converter;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExercisesToSubmitExercisesDTOConverter_Factory implements Factory<ExercisesToSubmitExercisesDTOConverter> {
  private final Provider<UserProfile> userProfileProvider;

  private final Provider<ISystemUtils> systemUseCaseProvider;

  public ExercisesToSubmitExercisesDTOConverter_Factory(Provider<UserProfile> userProfileProvider,
      Provider<ISystemUtils> systemUseCaseProvider) {
    this.userProfileProvider = userProfileProvider;
    this.systemUseCaseProvider = systemUseCaseProvider;
  }

  @Override
  public ExercisesToSubmitExercisesDTOConverter get() {
    // The providers are read only here, not in the constructor, so creating the factory does not
    // require the profile or system utilities to exist yet.
    return new ExercisesToSubmitExercisesDTOConverter(userProfileProvider.get(), systemUseCaseProvider.get());
  }

  public static Factory<ExercisesToSubmitExercisesDTOConverter> create(
      Provider<UserProfile> userProfileProvider, Provider<ISystemUtils> systemUseCaseProvider) {
    return new ExercisesToSubmitExercisesDTOConverter_Factory(userProfileProvider, systemUseCaseProvider);
  }
}
