/*
 * Builds ConnectedAppsPresenter instances for Dagger from fifteen providers, one for each
 * constructor argument. The constructor and the static create only store providers, and nothing is
 * resolved until get() runs. get() then asks each provider for a value in constructor order. The
 * one exception is the old-unlink provider, which is handed to the presenter as-is so the
 * presenter decides when, or whether, to resolve it. newConnectedAppsPresenter builds the same
 * presenter from values already in hand, with that same provider exception.
 */
package com.tortevo.mobile.connected_apps.list.presenters;

import android.support.v4.util.Pair;

import com.google.common.base.Optional;
import com.tortevo.mobile.connected_apps.list.IScreenTracker;
import com.tortevo.mobile.connected_apps.list.navigation.IConnectedAppsNavigation;
import com.tortevo.mobile.connected_apps.list.view.impl.MigrationUnlinkView;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedAppsPresenter_Factory implements Factory<ConnectedAppsPresenter> {
  /**
   * Every field keeps a provider rather than a value, so each get() call asks again. Whether that
   * returns a fresh or shared object is up to the provider's binding, not this class.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies the use case that loads the ConnectedApps model, typed over an
   * Optional<ConnectableApp>.
   */
  private final Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectedApps>> loadDataProvider;

  private final Provider<IDataAdapter<ConnectedApps>> adapterProvider;

  /**
   * The connect, disconnect and migrate providers have identical generic types. Only their
   * position in the argument lists keeps them apart, so swapping two of them still compiles but
   * wires the wrong use case into the presenter.
   */
  private final Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>>> connectProvider;

  private final Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>>> disconnectProvider;

  private final Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>>> migrateProvider;

  private final Provider<IErrorView> errorViewProvider;

  private final Provider<Progressing> progressingViewProvider;

  /**
   * The only provider that get() does not resolve. It is passed through to the presenter
   * unchanged, so its use case is created later by the presenter, or never.
   */
  private final Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectableApp>> oldUnlinkProvider;

  /**
   * Its type arguments are the connect use case's two types in the opposite order: a
   * Pair<ConnectableApp, String> first and an Optional<ConnectableApp> second.
   */
  private final Provider<ActivityResultUseCase<Pair<ConnectableApp, String>, Optional<ConnectableApp>>> connectOrDisconnectNavigationProvider;

  private final Provider<IConnectedAppsNavigation> connectedAppsNavigationProvider;

  private final Provider<MigrationUnlinkView> migrationUnlinkViewProvider;

  private final Provider<NetworkInfoUseCase> networkInfoUseCaseProvider;

  /**
   * Supplies the presenter's own nested Arguments type, resolved afresh on each get() like the
   * other values.
   */
  private final Provider<ConnectedAppsPresenter.Arguments> argumentsProvider;

  private final Provider<IScreenTracker> screenTrackerProvider;

  /**
   * Only stores the fifteen providers, with no null checks. A null provider fails only later, when
   * get() calls it.
   */
  public ConnectedAppsPresenter_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectedApps>> loadDataProvider,
      Provider<IDataAdapter<ConnectedApps>> adapterProvider,
      Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>>> connectProvider,
      Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>>> disconnectProvider,
      Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>>> migrateProvider,
      Provider<IErrorView> errorViewProvider, Provider<Progressing> progressingViewProvider,
      Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectableApp>> oldUnlinkProvider,
      Provider<ActivityResultUseCase<Pair<ConnectableApp, String>, Optional<ConnectableApp>>> connectOrDisconnectNavigationProvider,
      Provider<IConnectedAppsNavigation> connectedAppsNavigationProvider,
      Provider<MigrationUnlinkView> migrationUnlinkViewProvider,
      Provider<NetworkInfoUseCase> networkInfoUseCaseProvider,
      Provider<ConnectedAppsPresenter.Arguments> argumentsProvider,
      Provider<IScreenTracker> screenTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.loadDataProvider = loadDataProvider;
    this.adapterProvider = adapterProvider;
    this.connectProvider = connectProvider;
    this.disconnectProvider = disconnectProvider;
    this.migrateProvider = migrateProvider;
    this.errorViewProvider = errorViewProvider;
    this.progressingViewProvider = progressingViewProvider;
    this.oldUnlinkProvider = oldUnlinkProvider;
    this.connectOrDisconnectNavigationProvider = connectOrDisconnectNavigationProvider;
    this.connectedAppsNavigationProvider = connectedAppsNavigationProvider;
    this.migrationUnlinkViewProvider = migrationUnlinkViewProvider;
    this.networkInfoUseCaseProvider = networkInfoUseCaseProvider;
    this.argumentsProvider = argumentsProvider;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  @Override
  public ConnectedAppsPresenter get() {
    // Resolves fourteen providers in constructor order. If any of them throws, no presenter is
    // built and later providers are not asked.
    return new ConnectedAppsPresenter(
        analyticsTrackerProvider.get(),
        loadDataProvider.get(),
        adapterProvider.get(),
        connectProvider.get(),
        disconnectProvider.get(),
        migrateProvider.get(),
        errorViewProvider.get(),
        progressingViewProvider.get(),
        oldUnlinkProvider,
        connectOrDisconnectNavigationProvider.get(),
        connectedAppsNavigationProvider.get(),
        migrationUnlinkViewProvider.get(),
        networkInfoUseCaseProvider.get(),
        argumentsProvider.get(),
        screenTrackerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the Factory interface
   * type. Its parameter order must stay identical to the constructor's, because the three
   * same-typed use-case providers would otherwise silently swap.
   */
  public static Factory<ConnectedAppsPresenter> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectedApps>> loadDataProvider,
      Provider<IDataAdapter<ConnectedApps>> adapterProvider,
      Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>>> connectProvider,
      Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>>> disconnectProvider,
      Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>>> migrateProvider,
      Provider<IErrorView> errorViewProvider, Provider<Progressing> progressingViewProvider,
      Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectableApp>> oldUnlinkProvider,
      Provider<ActivityResultUseCase<Pair<ConnectableApp, String>, Optional<ConnectableApp>>> connectOrDisconnectNavigationProvider,
      Provider<IConnectedAppsNavigation> connectedAppsNavigationProvider,
      Provider<MigrationUnlinkView> migrationUnlinkViewProvider,
      Provider<NetworkInfoUseCase> networkInfoUseCaseProvider,
      Provider<ConnectedAppsPresenter.Arguments> argumentsProvider,
      Provider<IScreenTracker> screenTrackerProvider) {
    return new ConnectedAppsPresenter_Factory(
        analyticsTrackerProvider, loadDataProvider, adapterProvider, connectProvider, disconnectProvider, migrateProvider, errorViewProvider, progressingViewProvider, oldUnlinkProvider, connectOrDisconnectNavigationProvider, connectedAppsNavigationProvider, migrationUnlinkViewProvider, networkInfoUseCaseProvider, argumentsProvider, screenTrackerProvider);
  }

  /**
   * Direct construction path for callers that already hold the values, for example tests.
   * oldUnlink is still taken as a Provider because the presenter's constructor expects one.
   */
  public static ConnectedAppsPresenter newConnectedAppsPresenter(AnalyticsTracker analyticsTracker,
      ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectedApps> loadData,
      IDataAdapter<ConnectedApps> adapter,
      ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> connect,
      ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> disconnect,
      ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> migrate,
      IErrorView errorView, Progressing progressingView,
      Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectableApp>> oldUnlink,
      ActivityResultUseCase<Pair<ConnectableApp, String>, Optional<ConnectableApp>> connectOrDisconnectNavigation,
      IConnectedAppsNavigation connectedAppsNavigation, MigrationUnlinkView migrationUnlinkView,
      NetworkInfoUseCase networkInfoUseCase, ConnectedAppsPresenter.Arguments arguments,
      IScreenTracker screenTracker) {
    return new ConnectedAppsPresenter(analyticsTracker, loadData, adapter, connect, disconnect, migrate, errorView, progressingView, oldUnlink, connectOrDisconnectNavigation, connectedAppsNavigation, migrationUnlinkView, networkInfoUseCase, arguments, screenTracker);
  }
}
