package com.tortevo.mobile.connected_apps.model;

/** The outcome of a connect or disconnect, with the app as it is now. */
public class AppConnectionResult {

    private final AppConnectionStatus status;
    private final ConnectableApp app;

    private AppConnectionResult(AppConnectionStatus status, ConnectableApp app) {
        this.status = status;
        this.app = app;
    }

    public static AppConnectionResult create(AppConnectionStatus status, ConnectableApp app) {
        return new AppConnectionResult(status, app);
    }

    public AppConnectionStatus status() {
        return status;
    }

    public ConnectableApp app() {
        return app;
    }
}
