/*
 * Builds SHealthPromptPresenter objects for Dagger from five providers: two permission use cases,
 * the Validic connect use case, a data adapter and a navigation object. The providers are captured
 * once when the factory is built. Each get() call asks every provider for a value and passes the
 * results straight to the presenter constructor, so this class caches nothing.
 */
package com.tortevo.mobile.connected_apps.shealth.presenter;

import com.tortevo.mobile.connected_apps.shealth.adapter.ISHealthPromptDataAdapter;
import com.tortevo.mobile.connected_apps.shealth.navigation.ISHealthPromptNavigation;
import com.tortevo.mobile.connected_apps.shealth.usecases.ICheckSHealthPermissionsUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.IConnectValidicUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.IRequestSHealthPermissionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SHealthPromptPresenter_Factory implements Factory<SHealthPromptPresenter> {
  private final Provider<ICheckSHealthPermissionsUseCase> checkPermissionsUseCaseProvider;

  private final Provider<IRequestSHealthPermissionsUseCase> requestPermissionsUseCaseProvider;

  private final Provider<IConnectValidicUseCase> validicUseCaseProvider;

  private final Provider<ISHealthPromptDataAdapter> adapterProvider;

  private final Provider<ISHealthPromptNavigation> navigationProvider;

  /**
   * Stores the providers as given without checking them, so a null provider fails only later, with
   * a NullPointerException when get() calls it.
   */
  public SHealthPromptPresenter_Factory(
      Provider<ICheckSHealthPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<IRequestSHealthPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<IConnectValidicUseCase> validicUseCaseProvider,
      Provider<ISHealthPromptDataAdapter> adapterProvider,
      Provider<ISHealthPromptNavigation> navigationProvider) {
    this.checkPermissionsUseCaseProvider = checkPermissionsUseCaseProvider;
    this.requestPermissionsUseCaseProvider = requestPermissionsUseCaseProvider;
    this.validicUseCaseProvider = validicUseCaseProvider;
    this.adapterProvider = adapterProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SHealthPromptPresenter get() {
    // Each call yields a distinct presenter. Java evaluates the arguments left to right, so the
    // providers are queried in constructor-parameter order. Whether use cases are shared between
    // presenters depends on how each provider is bound, not on this class.
    return new SHealthPromptPresenter(
        checkPermissionsUseCaseProvider.get(),
        requestPermissionsUseCaseProvider.get(),
        validicUseCaseProvider.get(),
        adapterProvider.get(),
        navigationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the new factory under its Factory
   * interface.
   */
  public static Factory<SHealthPromptPresenter> create(
      Provider<ICheckSHealthPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<IRequestSHealthPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<IConnectValidicUseCase> validicUseCaseProvider,
      Provider<ISHealthPromptDataAdapter> adapterProvider,
      Provider<ISHealthPromptNavigation> navigationProvider) {
    return new SHealthPromptPresenter_Factory(
        checkPermissionsUseCaseProvider,
        requestPermissionsUseCaseProvider,
        validicUseCaseProvider,
        adapterProvider,
        navigationProvider);
  }
}
