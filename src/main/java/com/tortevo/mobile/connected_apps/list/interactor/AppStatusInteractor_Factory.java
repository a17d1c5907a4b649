/*
 * Dagger Factory that builds AppStatusInteractor from seven providers. get() resolves six of them
 * each time it is called and passes networkInfoProvider through unresolved, so each call returns a
 * new interactor built from the dependencies current at that moment. The static create and
 * newAppStatusInteractor give the same construction as a factory instance or as a direct call with
 * already-resolved dependencies.
 */
package com.tortevo.mobile.connected_apps.list.interactor;

import android.net.NetworkInfo;

import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.shealth.usecases.CheckSHealthPermissionsUseCase;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.workouts.client.WorkoutApi;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AppStatusInteractor_Factory implements Factory<AppStatusInteractor> {
  private final Provider<IPreference<List<ConnectableApp>>> cacheProvider;

  private final Provider<IPreference<List<ConnectedService>>> oldCacheProvider;

  private final Provider<WorkoutApi> workoutApiProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<CheckSHealthPermissionsUseCase> sHealthPermissionsUseCaseProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  private final Provider<IPreference<Boolean>> migrationCompleteProvider;

  /**
   * Only stores the providers; none is resolved until get() is called.
   */
  public AppStatusInteractor_Factory(
      Provider<IPreference<List<ConnectableApp>>> cacheProvider,
      Provider<IPreference<List<ConnectedService>>> oldCacheProvider,
      Provider<WorkoutApi> workoutApiProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<CheckSHealthPermissionsUseCase> sHealthPermissionsUseCaseProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IPreference<Boolean>> migrationCompleteProvider) {
    this.cacheProvider = cacheProvider;
    this.oldCacheProvider = oldCacheProvider;
    this.workoutApiProvider = workoutApiProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.sHealthPermissionsUseCaseProvider = sHealthPermissionsUseCaseProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.migrationCompleteProvider = migrationCompleteProvider;
  }

  @Override
  public AppStatusInteractor get() {
    // networkInfoProvider is handed on as a Provider rather than a value, so network state is
    // looked up when fresh() or oldFresh() checks connectivity, not fixed when the interactor is
    // built.
    return new AppStatusInteractor(
        cacheProvider.get(),
        oldCacheProvider.get(),
        workoutApiProvider.get(),
        networkInfoProvider,
        sHealthPermissionsUseCaseProvider.get(),
        brandConfigProvider.get(),
        migrationCompleteProvider.get());
  }

  /**
   * Same as calling the constructor; exposed as a static method that returns the Factory
   * interface.
   */
  public static Factory<AppStatusInteractor> create(
      Provider<IPreference<List<ConnectableApp>>> cacheProvider,
      Provider<IPreference<List<ConnectedService>>> oldCacheProvider,
      Provider<WorkoutApi> workoutApiProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<CheckSHealthPermissionsUseCase> sHealthPermissionsUseCaseProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IPreference<Boolean>> migrationCompleteProvider) {
    return new AppStatusInteractor_Factory(
        cacheProvider,
        oldCacheProvider,
        workoutApiProvider,
        networkInfoProvider,
        sHealthPermissionsUseCaseProvider,
        brandConfigProvider,
        migrationCompleteProvider);
  }

  /**
   * Builds the interactor from values the caller has already resolved. Only network info stays a
   * Provider, matching the interactor's constructor.
   */
  public static AppStatusInteractor newAppStatusInteractor(
      IPreference<List<ConnectableApp>> cache,
      IPreference<List<ConnectedService>> oldCache,
      WorkoutApi workoutApi,
      Provider<NetworkInfo> networkInfoProvider,
      CheckSHealthPermissionsUseCase sHealthPermissionsUseCase,
      IBrandConfig brandConfig,
      IPreference<Boolean> migrationComplete) {
    return new AppStatusInteractor(
        cache,
        oldCache,
        workoutApi,
        networkInfoProvider,
        sHealthPermissionsUseCase,
        brandConfig,
        migrationComplete);
  }
}
