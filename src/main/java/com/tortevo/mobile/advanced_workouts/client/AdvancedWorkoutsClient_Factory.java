/*
 * Builds an AdvancedWorkoutsClient for Dagger from two providers, user credentials and a Jackson
 * ObjectMapper, which are stored at construction and resolved only when get is called.
 */
package com.tortevo.mobile.advanced_workouts.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsClient_Factory implements Factory<AdvancedWorkoutsClient> {
  private final Provider<UserCredentials> credentialsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public AdvancedWorkoutsClient_Factory(Provider<UserCredentials> credentialsProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.credentialsProvider = credentialsProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public AdvancedWorkoutsClient get() {
    // Each get call fetches both values and makes a new client, passing credentials first and the
    // mapper second to match the client constructor.
    return new AdvancedWorkoutsClient(credentialsProvider.get(), objectMapperProvider.get());
  }

  public static Factory<AdvancedWorkoutsClient> create(
      Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new AdvancedWorkoutsClient_Factory(credentialsProvider, objectMapperProvider);
  }
}
