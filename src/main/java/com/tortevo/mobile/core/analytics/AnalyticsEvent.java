/*
 * An unchanging pair of category and action that AnalyticsTracker writes to the log as one event.
 */
package com.tortevo.mobile.core.analytics;

public class AnalyticsEvent {

    private final String category;
    private final String action;

    public AnalyticsEvent(String category, String action) {
        this.category = category;
        this.action = action;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }
}
