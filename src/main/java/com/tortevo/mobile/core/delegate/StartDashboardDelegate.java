package com.tortevo.mobile.core.delegate;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.dashboard.DashboardActivity;

/** Opens the dashboard from a start screen, which then closes. */
public class StartDashboardDelegate {

    private final Activity activity;

    public StartDashboardDelegate(Activity activity) {
        this.activity = activity;
    }

    /** The in-app tour lies outside this code, so the dashboard is always the next screen. */
    public void goToDashboardOrInAppTourIfAppropriateSmooth() {
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
