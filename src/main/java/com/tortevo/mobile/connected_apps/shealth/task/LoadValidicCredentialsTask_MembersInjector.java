/*
 * Injects a ValidicCredentialsApi into the validicCredentialsApi field of an already constructed
 * LoadValidicCredentialsTask. Each injectMembers call takes one value from the stored provider.
 */
package com.tortevo.mobile.connected_apps.shealth.task;

import com.tortevo.mobile.connected_apps.shealth.client.ValidicCredentialsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadValidicCredentialsTask_MembersInjector
    implements MembersInjector<LoadValidicCredentialsTask> {
  private final Provider<ValidicCredentialsApi> validicCredentialsApiProvider;

  public LoadValidicCredentialsTask_MembersInjector(
      Provider<ValidicCredentialsApi> validicCredentialsApiProvider) {
    this.validicCredentialsApiProvider = validicCredentialsApiProvider;
  }

  public static MembersInjector<LoadValidicCredentialsTask> create(
      Provider<ValidicCredentialsApi> validicCredentialsApiProvider) {
    return new LoadValidicCredentialsTask_MembersInjector(validicCredentialsApiProvider);
  }

  @Override
  public void injectMembers(LoadValidicCredentialsTask instance) {
    // Calling this again on the same task overwrites the field with a new provider result. A null
    // instance throws NullPointerException when the field is assigned.
    injectValidicCredentialsApi(instance, validicCredentialsApiProvider.get());
  }

  public static void injectValidicCredentialsApi(
      LoadValidicCredentialsTask instance, ValidicCredentialsApi validicCredentialsApi) {
    instance.validicCredentialsApi = validicCredentialsApi;
  }
}
