/*
 * Stand-in for the Samsung Health SDK, which needs the Samsung Health app and a Samsung account on
 * a device. The state it reports lives in the "shealth_sdk" shared preferences: "signed_in" (the
 * user set up Samsung Health) and "granted" (the granted permissions, as "dataType:TYPE").
 */
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/** The connection to Samsung Health: it connects when the app is installed and set up. */
public class HealthDataStore {

    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }

    static final String SHEALTH_PACKAGE = "com.sec.android.app.shealth";

    final Context context;
    private final ConnectionListener listener;

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    static SharedPreferences state(Context context) {
        return context.getSharedPreferences("shealth_sdk", Context.MODE_PRIVATE);
    }

    /** Answers on the main thread, as the SDK does. */
    public void connectService() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isInstalled() && state(context).getBoolean("signed_in", false)) {
                listener.onConnected();
            } else {
                listener.onConnectionFailed(new HealthConnectionErrorResult());
            }
        });
    }

    private boolean isInstalled() {
        try {
            context.getPackageManager().getPackageInfo(SHEALTH_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
