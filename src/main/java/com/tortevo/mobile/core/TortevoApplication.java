/*
 * Builds the app-wide dependency graph when the process starts and keeps it in a static field, so
 * getComponent returns null until onCreate has run.
 */
package com.tortevo.mobile.core;

import android.app.Application;

import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.inject.components.DaggerApplicationComponent;
import com.tortevo.mobile.inject.modules.ApplicationModule;

public class TortevoApplication extends Application {

    private static ApplicationComponent component;

    public static ApplicationComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Copies the configured base into TortevoUrl before the next step, so URLs built
        // afterwards use it.
        TortevoUrl.setBaseUrl(component.staticConfig().getApiBaseUrl());
        component.connectValidicUseCase().manageValidicConnection();
    }
}
