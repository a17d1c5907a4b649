package com.tortevo.mobile.core.util;

import android.net.NetworkInfo;

import java.io.IOException;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** The source when the device is online at subscription, else an {@link IOException}. */
    public static <T> Observable<T> ifOnline(Observable<T> source, Provider<NetworkInfo> networkInfo) {
        return Observable.defer(() -> {
            NetworkInfo info = networkInfo.get();
            return info != null && info.isConnected() ? source : Observable.<T>error(new IOException("Offline"));
        });
    }
}
