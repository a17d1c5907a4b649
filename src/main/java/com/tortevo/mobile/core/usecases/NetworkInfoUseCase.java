/*
 * Reports whether the device is online by asking the provider for the current network state on
 * each call.
 */
package com.tortevo.mobile.core.usecases;

import android.net.NetworkInfo;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether the device is online. */
public class NetworkInfoUseCase {

    private final Provider<NetworkInfo> networkInfo;

    @Inject
    public NetworkInfoUseCase(Provider<NetworkInfo> networkInfo) {
        this.networkInfo = networkInfo;
    }

    public boolean isOnline() {
        NetworkInfo info = networkInfo.get();
        // A null network state counts as offline.
        return info != null && info.isConnected();
    }
}
