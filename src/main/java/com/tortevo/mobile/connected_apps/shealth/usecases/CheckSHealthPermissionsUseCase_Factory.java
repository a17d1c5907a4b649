/*
 * Creates CheckSHealthPermissionsUseCase objects for Dagger. It passes in the
 * HealthPermissionManager from the Samsung health data SDK, a package manager helper and the
 * HealthDataStoreWrapper. The three providers are held from construction, and get() builds a new
 * use case per call from fresh provider results.
 */
package com.tortevo.mobile.connected_apps.shealth.usecases;

import com.tortevo.mobile.connected_apps.shealth.HealthDataStoreWrapper;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSHealthPermissionsUseCase_Factory
    implements Factory<CheckSHealthPermissionsUseCase> {
  private final Provider<HealthPermissionManager> permissionManagerProvider;

  private final Provider<PackageManagerExtension> packageManagerExtensionProvider;

  private final Provider<HealthDataStoreWrapper> healthDataStoreWrapperProvider;

  public CheckSHealthPermissionsUseCase_Factory(
      Provider<HealthPermissionManager> permissionManagerProvider,
      Provider<PackageManagerExtension> packageManagerExtensionProvider,
      Provider<HealthDataStoreWrapper> healthDataStoreWrapperProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.packageManagerExtensionProvider = packageManagerExtensionProvider;
    this.healthDataStoreWrapperProvider = healthDataStoreWrapperProvider;
  }

  @Override
  public CheckSHealthPermissionsUseCase get() {
    // Arguments are fetched in the order permission manager, package manager extension, data store
    // wrapper, which matches the use case constructor's parameters. Because the three types
    // differ, reordering them here without changing the constructor would not compile.
    return new CheckSHealthPermissionsUseCase(
        permissionManagerProvider.get(),
        packageManagerExtensionProvider.get(),
        healthDataStoreWrapperProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike a factory without dependencies that can reuse one
   * instance.
   */
  public static Factory<CheckSHealthPermissionsUseCase> create(
      Provider<HealthPermissionManager> permissionManagerProvider,
      Provider<PackageManagerExtension> packageManagerExtensionProvider,
      Provider<HealthDataStoreWrapper> healthDataStoreWrapperProvider) {
    return new CheckSHealthPermissionsUseCase_Factory(
        permissionManagerProvider, packageManagerExtensionProvider, healthDataStoreWrapperProvider);
  }
}
