/*
 * Creates RequestSHealthPermissionsUseCase objects for Dagger from an Activity provider and a
 * HealthPermissionManager provider, making a new use case per get() call.
 */
package com.tortevo.mobile.connected_apps.shealth.usecases;

import android.app.Activity;

import com.samsung.android.sdk.healthdata.HealthPermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSHealthPermissionsUseCase_Factory
    implements Factory<RequestSHealthPermissionsUseCase> {
  private final Provider<Activity> activityProvider;

  private final Provider<HealthPermissionManager> permissionManagerProvider;

  public RequestSHealthPermissionsUseCase_Factory(
      Provider<Activity> activityProvider,
      Provider<HealthPermissionManager> permissionManagerProvider) {
    this.activityProvider = activityProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public RequestSHealthPermissionsUseCase get() {
    // Resolving this use case needs an Activity binding in the graph. The use case holds whatever
    // Activity that binding returned when get() ran.
    return new RequestSHealthPermissionsUseCase(activityProvider.get(), permissionManagerProvider.get());
  }

  public static Factory<RequestSHealthPermissionsUseCase> create(
      Provider<Activity> activityProvider,
      Provider<HealthPermissionManager> permissionManagerProvider) {
    return new RequestSHealthPermissionsUseCase_Factory(activityProvider, permissionManagerProvider);
  }
}
