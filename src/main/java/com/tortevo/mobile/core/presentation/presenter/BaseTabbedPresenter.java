package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

/** A presenter of a tabbed screen that reports each tab the user opens. */
public class BaseTabbedPresenter<V> extends BasePresenter<V> {

    private final AnalyticsTracker analyticsTracker;
    private final AnalyticsEvent[] tabEvents;

    public BaseTabbedPresenter(AnalyticsTracker analyticsTracker, AnalyticsEvent[] tabEvents) {
        this.analyticsTracker = analyticsTracker;
        this.tabEvents = tabEvents;
    }

    /** Reports the tab's event; a tab without one reports nothing. */
    public void onTabSelected(int position) {
        if (position >= 0 && position < tabEvents.length) {
            analyticsTracker.trackEvent(tabEvents[position]);
        }
    }
}
