/*
 * Supplies ConnectValidicUseCase objects to Dagger. It wires together the permission-check use
 * case, an Android Context, the credential-fetch use case, a preference holding
 * ValidicCredentials, the HealthDataStoreWrapper and the brand configuration. The six providers
 * are fixed when the factory is built. Each get() call resolves all six and hands them to a new
 * use case.
 */
package com.tortevo.mobile.connected_apps.shealth.usecases;

import android.content.Context;

import com.tortevo.mobile.connected_apps.shealth.HealthDataStoreWrapper;
import com.tortevo.mobile.connected_apps.shealth.model.ValidicCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.IBrandConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectValidicUseCase_Factory implements Factory<ConnectValidicUseCase> {
  private final Provider<ICheckSHealthPermissionsUseCase> permissionsUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IFetchValidicCredentialsUseCase> fetchCredentialsUseCaseProvider;

  /**
   * Dagger matches generic bindings by their full type, so this needs a binding for
   * IPreference<ValidicCredentials> specifically, not some other IPreference.
   */
  private final Provider<IPreference<ValidicCredentials>> credentialsPreferenceProvider;

  private final Provider<HealthDataStoreWrapper> dataStoreWrapperProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  public ConnectValidicUseCase_Factory(
      Provider<ICheckSHealthPermissionsUseCase> permissionsUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<IFetchValidicCredentialsUseCase> fetchCredentialsUseCaseProvider,
      Provider<IPreference<ValidicCredentials>> credentialsPreferenceProvider,
      Provider<HealthDataStoreWrapper> dataStoreWrapperProvider,
      Provider<IBrandConfig> brandConfigProvider) {
    this.permissionsUseCaseProvider = permissionsUseCaseProvider;
    this.contextProvider = contextProvider;
    this.fetchCredentialsUseCaseProvider = fetchCredentialsUseCaseProvider;
    this.credentialsPreferenceProvider = credentialsPreferenceProvider;
    this.dataStoreWrapperProvider = dataStoreWrapperProvider;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public ConnectValidicUseCase get() {
    // The Context is whatever the Context binding supplies, and nothing here restricts it to an
    // application or activity context. The six arguments follow the constructor's parameter order.
    return new ConnectValidicUseCase(
        permissionsUseCaseProvider.get(),
        contextProvider.get(),
        fetchCredentialsUseCaseProvider.get(),
        credentialsPreferenceProvider.get(),
        dataStoreWrapperProvider.get(),
        brandConfigProvider.get());
  }

  /**
   * Takes the same six providers in the same order as the constructor.
   */
  public static Factory<ConnectValidicUseCase> create(
      Provider<ICheckSHealthPermissionsUseCase> permissionsUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<IFetchValidicCredentialsUseCase> fetchCredentialsUseCaseProvider,
      Provider<IPreference<ValidicCredentials>> credentialsPreferenceProvider,
      Provider<HealthDataStoreWrapper> dataStoreWrapperProvider,
      Provider<IBrandConfig> brandConfigProvider) {
    return new ConnectValidicUseCase_Factory(
        permissionsUseCaseProvider,
        contextProvider,
        fetchCredentialsUseCaseProvider,
        credentialsPreferenceProvider,
        dataStoreWrapperProvider,
        brandConfigProvider);
  }
}
