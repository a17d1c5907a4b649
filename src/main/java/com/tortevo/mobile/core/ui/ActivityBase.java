/*
 * Base activity that builds its per-screen component from the application's component, lets the
 * subclass inject into itself, and only then runs the platform's creation. It also reports the
 * screen name on each resume, forwards activity results to the component's result holder, and
 * turns the toolbar's up button into a back press.
 */
package com.tortevo.mobile.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityModule;

/**
 * Base of every screen: builds the screen's component and injects it before the platform
 * restores any fragment, and reports the screen to analytics.
 */
public abstract class ActivityBase extends AppCompatActivity {

    AnalyticsTracker analytics;
    ControllersManager controllersManager;
    ForceUpdateController forceUpdateController;
    UnAuthorizedController unAuthorizedController;
    IStaticConfig staticConfig;

    private ActivityComponent activityComponent;

    /** The name reported to analytics; null or empty reports nothing. */
    protected abstract String getAnalyticsScreenName();

    protected abstract void injectMVPComponents(ActivityComponent activityComponent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A new component is built on every onCreate, including after a configuration change, and
        // it is bound to this activity instance.
        activityComponent = TortevoApplication.getComponent().activityComponent(new ActivityModule(this));
        injectMVPComponents(activityComponent);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String screenName = getAnalyticsScreenName();
        // This runs on every resume, so coming back to the screen reports it again, and analytics
        // stays null unless the subclass's injection set it.
        if (analytics != null && screenName != null && !screenName.isEmpty()) {
            analytics.trackScreen(screenName);
        }
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The call comes after super so that fragments get the result first, and activityComponent
        // is already set because onCreate runs before any result is delivered.
        activityComponent.shadowActivityResult().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow that ActionBarUtils.displayHomeAsUpButton enables, and here
        // it acts as back instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
