/*
 * Fills the useCase field of a BootReceiver with a ConnectValidicUseCase taken from a provider. It
 * writes the field directly, so that field must be visible within this package.
 */
package com.tortevo.mobile.connected_apps.shealth;

import com.tortevo.mobile.connected_apps.shealth.usecases.ConnectValidicUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<ConnectValidicUseCase> useCaseProvider;

  public BootReceiver_MembersInjector(Provider<ConnectValidicUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<ConnectValidicUseCase> useCaseProvider) {
    return new BootReceiver_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // Asks the provider on every call, so injecting twice may assign a different instance each
    // time.
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(BootReceiver instance, ConnectValidicUseCase useCase) {
    instance.useCase = useCase;
  }
}
