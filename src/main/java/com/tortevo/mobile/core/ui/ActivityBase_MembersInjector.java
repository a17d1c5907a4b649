/*
 * Static setters that write each dependency straight into ActivityBase's fields. They can do this
 * because those fields are package-private and this class shares their package. A null argument is
 * stored as it is, and of these fields ActivityBase only checks analytics for null before use.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.force_update.ForceUpdateController;

/** Sets the injected fields of {@link ActivityBase}. */
public final class ActivityBase_MembersInjector {

    /**
     * Never instantiated, because it holds only static methods.
     */
    private ActivityBase_MembersInjector() {
    }

    public static void injectAnalytics(ActivityBase instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectControllersManager(ActivityBase instance, ControllersManager controllersManager) {
        instance.controllersManager = controllersManager;
    }

    public static void injectForceUpdateController(ActivityBase instance, ForceUpdateController forceUpdateController) {
        instance.forceUpdateController = forceUpdateController;
    }

    public static void injectUnAuthorizedController(ActivityBase instance, UnAuthorizedController unAuthorizedController) {
        instance.unAuthorizedController = unAuthorizedController;
    }

    public static void injectStaticConfig(ActivityBase instance, IStaticConfig staticConfig) {
        instance.staticConfig = staticConfig;
    }
}
