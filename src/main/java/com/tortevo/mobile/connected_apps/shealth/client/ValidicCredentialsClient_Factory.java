/*
 * Builds ValidicCredentialsClient objects for Dagger from four providers: the user's credentials,
 * static configuration, a configuration DAO and a Jackson ObjectMapper. The providers are stored
 * unresolved, and each get() call asks all four again in constructor order and passes the results
 * to a new client.
 */
package com.tortevo.mobile.connected_apps.shealth.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidicCredentialsClient_Factory implements Factory<ValidicCredentialsClient> {
  /**
   * Credentials are fetched at get() time rather than at factory creation. A client therefore
   * picks up whatever credentials the provider holds when it is built.
   */
  private final Provider<UserCredentials> credentialsProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<ConfigDAO> configDaoProvider;

  /**
   * Supplies the Jackson ObjectMapper that the client receives. Whether clients share one mapper
   * depends on how the provider is bound.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  public ValidicCredentialsClient_Factory(Provider<UserCredentials> credentialsProvider,
      Provider<IStaticConfig> staticConfigProvider, Provider<ConfigDAO> configDaoProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.credentialsProvider = credentialsProvider;
    this.staticConfigProvider = staticConfigProvider;
    this.configDaoProvider = configDaoProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ValidicCredentialsClient get() {
    // Each call creates a new client. A provider that throws aborts construction, and the
    // providers after it are not asked.
    return new ValidicCredentialsClient(
        credentialsProvider.get(),
        staticConfigProvider.get(),
        configDaoProvider.get(),
        objectMapperProvider.get());
  }

  /**
   * Static wrapper around the constructor; its argument order must match the constructor's
   * parameter order exactly.
   */
  public static Factory<ValidicCredentialsClient> create(
      Provider<UserCredentials> credentialsProvider, Provider<IStaticConfig> staticConfigProvider,
      Provider<ConfigDAO> configDaoProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new ValidicCredentialsClient_Factory(credentialsProvider, staticConfigProvider, configDaoProvider, objectMapperProvider);
  }
}
