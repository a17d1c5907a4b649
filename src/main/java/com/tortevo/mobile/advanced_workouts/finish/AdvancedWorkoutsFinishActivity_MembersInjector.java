/*
 * Fills the injectable fields of an already constructed AdvancedWorkoutsFinishActivity, following
 * Dagger's MembersInjector contract. The constructor or create stores seven providers.
 * injectMembers resolves each one once and hands the values to static helpers: first five
 * ActivityBase values (analytics, controllers manager, force-update controller, unauthorized
 * controller and static config), then the view and presenter through
 * MVPActivityBase_MembersInjector. The activity itself is never created here, so its injected
 * fields stay unset until injectMembers runs on it.
 */
package com.tortevo.mobile.advanced_workouts.finish;

import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenter;
import com.tortevo.mobile.advanced_workouts.finish.view.AdvancedWorkoutsFinishView;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.force_update.ForceUpdateController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedWorkoutsFinishActivity_MembersInjector implements MembersInjector<AdvancedWorkoutsFinishActivity> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ControllersManager> controllersManagerProvider;

  private final Provider<ForceUpdateController> forceUpdateControllerProvider;

  private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  /**
   * The concrete finish view and presenter types below are what the MVP base helpers receive for
   * this activity.
   */
  private final Provider<AdvancedWorkoutsFinishView> viewMVPProvider;

  private final Provider<AdvancedWorkoutsFinishPresenter> presenterProvider;

  public AdvancedWorkoutsFinishActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<AdvancedWorkoutsFinishView> viewMVPProvider,
      Provider<AdvancedWorkoutsFinishPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.controllersManagerProvider = controllersManagerProvider;
    this.forceUpdateControllerProvider = forceUpdateControllerProvider;
    this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;
    this.staticConfigProvider = staticConfigProvider;
    this.viewMVPProvider = viewMVPProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvancedWorkoutsFinishActivity> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ControllersManager> controllersManagerProvider,
      Provider<ForceUpdateController> forceUpdateControllerProvider,
      Provider<UnAuthorizedController> unAuthorizedControllerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<AdvancedWorkoutsFinishView> viewMVPProvider,
      Provider<AdvancedWorkoutsFinishPresenter> presenterProvider) {
    return new AdvancedWorkoutsFinishActivity_MembersInjector(analyticsProvider, controllersManagerProvider, forceUpdateControllerProvider, unAuthorizedControllerProvider, staticConfigProvider, viewMVPProvider, presenterProvider);
  }

  /**
   * Each call resolves all seven providers again, so injecting the same activity a second time
   * passes freshly resolved values to the helpers.
   */
  @Override
  public void injectMembers(AdvancedWorkoutsFinishActivity instance) {
    // The five ActivityBase values are injected before the view and presenter. A provider that
    // throws stops injection partway, and the values after it are never passed in.
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
    ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
    ActivityBase_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
    ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider.get());
    // The view is injected before the presenter.
    MVPActivityBase_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
    MVPActivityBase_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
