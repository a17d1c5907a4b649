package com.tortevo.mobile.core.analytics;

import android.util.Log;

/** Reports what the user sees; this build writes it to the log. */
public class AnalyticsTracker {

    private static final String TAG = "Analytics";

    public void trackScreen(String screenName) {
        Log.i(TAG, "screen " + screenName);
    }

    public void trackEvent(AnalyticsEvent event) {
        Log.i(TAG, "event " + event.getCategory() + " / " + event.getAction());
    }
}
