/*
 * Binds objects taken from, or built around, one activity into that activity's graph. The activity
 * given to the constructor backs every provider here, and nothing is scoped, so each injection of
 * a helper such as the progress or error view builds a new one.
 */
package com.tortevo.mobile.inject.modules;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.presentation.view.impl.ProgressView;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;

import dagger.Module;
import dagger.Provides;

/** What an activity's graph takes from the activity itself. */
@Module
public class ActivityModule {

    /**
     * The one activity that every provider below reads.
     */
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    public AppCompatActivity provideActivity() {
        return activity;
    }

    /**
     * Here the Context is the activity itself, not the application, so views built from it get the
     * activity's theme.
     */
    @Provides
    public Context provideContext() {
        return activity;
    }

    @Provides
    public FragmentManager provideFragmentManager() {
        // The support-library fragment manager, the one that v4 fragments use.
        return activity.getSupportFragmentManager();
    }

    @Provides
    public ShadowActivityResult provideShadowActivityResult() {
        return new ShadowActivityResult(activity);
    }

    @Provides
    public Progressing provideProgressing() {
        return new ProgressView(activity);
    }

    @Provides
    public NetworkingErrorView provideNetworkingErrorView() {
        return new NetworkingErrorView(activity);
    }
}
