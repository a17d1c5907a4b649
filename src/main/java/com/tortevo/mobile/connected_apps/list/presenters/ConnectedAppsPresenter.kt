package com.tortevo.mobile.connected_apps.list.presenters

import android.support.v4.util.Pair
import com.google.common.base.Optional
import com.tortevo.mobile.connected_apps.list.IScreenTracker
import com.tortevo.mobile.connected_apps.list.navigation.IConnectedAppsNavigation
import com.tortevo.mobile.connected_apps.list.view.impl.MigrationUnlinkView
import com.tortevo.mobile.connected_apps.model.ConnectableApp
import com.tortevo.mobile.connected_apps.model.ConnectedApps
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase
import javax.inject.Inject
import javax.inject.Provider

/**
 * The presenter of the connected-apps screen, which lies outside this code: it holds what the
 * screen's graph gives it.
 */
class ConnectedAppsPresenter @Inject constructor(
        val analyticsTracker: AnalyticsTracker,
        val loadData: ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectedApps>,
        val adapter: IDataAdapter<ConnectedApps>,
        val connect: ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>>,
        val disconnect: ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>>,
        val migrate: ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>>,
        val errorView: IErrorView,
        val progressingView: Progressing,
        val oldUnlink: Provider<ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectableApp>>,
        val connectOrDisconnectNavigation: ActivityResultUseCase<Pair<ConnectableApp, String>, Optional<ConnectableApp>>,
        val connectedAppsNavigation: IConnectedAppsNavigation,
        val migrationUnlinkView: MigrationUnlinkView,
        val networkInfoUseCase: NetworkInfoUseCase,
        val arguments: Arguments,
        val screenTracker: IScreenTracker) : BasePresenter<Any>() {

    /** What the screen was opened with; the screen lies outside this code. */
    class Arguments
}
