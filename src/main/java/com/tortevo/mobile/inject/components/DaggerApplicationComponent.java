package com.tortevo.mobile.inject.components;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.container.load.model.BrandInfo;
import com.tortevo.mobile.container.load.model.BrandToMigrateData;
import com.tortevo.mobile.container.usecase.LoadBrandingConfigUseCase;
import com.tortevo.mobile.container.welcome.ContainerWelcomeActivity;
import com.tortevo.mobile.container.welcome.ContainerWelcomeComponent;
import com.tortevo.mobile.container.welcome.ContainerWelcomeModule;
import com.tortevo.mobile.container.welcome.adapter.ContainerWelcomeAdapter;
import com.tortevo.mobile.container.welcome.presenter.ContainerWelcomePresenter;
import com.tortevo.mobile.container.welcome.view.ContainerWelcomeView;
import com.tortevo.mobile.container.zero.ContainerZeroActivity;
import com.tortevo.mobile.container.zero.ContainerZeroComponent;
import com.tortevo.mobile.container.zero.ContainerZeroModule;
import com.tortevo.mobile.container.zero.presenters.ContainerZeroPresenter;
import com.tortevo.mobile.container.zero.view.ContainerZeroView;
import com.tortevo.mobile.container.storage.TortevoDatabase;
import com.tortevo.mobile.container.storage.TrainingPlansDAO;
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.SystemUtils;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.ApplicationModule;
import com.tortevo.mobile.login.usecases.AuthorizationUseCase;
import com.tortevo.mobile.register.usecases.AbcRegistrationUseCase;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Written by hand in the shape Dagger generates, since no annotation processor runs: scoped
 * bindings are {@link DoubleCheck} providers, and each subcomponent is an inner class that sees
 * its parents' bindings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    private final ApplicationModule applicationModule;
    private final Provider<Context> contextProvider;
    private final Provider<IStaticConfig> staticConfigProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ControllersManager> controllersManagerProvider;
    private final Provider<ForceUpdateController> forceUpdateControllerProvider;
    private final Provider<UnAuthorizedController> unAuthorizedControllerProvider;
    private final Provider<LoadBrandingConfigUseCase> loadBrandingConfigUseCaseProvider;
    private final Provider<IPreference<UserCredentials>> userCredentialsPreferenceProvider;
    private final Provider<IPreference<BrandInfo>> brandInfoPreferenceProvider;
    private final Provider<IPreference<BrandToMigrateData>> brandToMigratePreferenceProvider;
    private final Provider<ConfigDAO> configDaoProvider;
    private final Provider<UserCredentials> userCredentialsProvider;
    private final Provider<UserProfile> userProfileProvider;
    private final Provider<TasksObservable> tasksObservableProvider;
    private final Provider<TortevoDatabase> databaseProvider;
    private final Provider<TrainingPlansDAO> trainingPlansDaoProvider;
    private final Provider<WorkoutExerciseDAO> workoutExerciseDaoProvider;
    private final Provider<ISystemUtils> systemUtilsProvider;

    private DaggerApplicationComponent(Builder builder) {
        applicationModule = builder.applicationModule;
        contextProvider = applicationModule::provideContext;
        staticConfigProvider = DoubleCheck.provider(() -> applicationModule.provideStaticConfig(contextProvider.get()));
        objectMapperProvider = DoubleCheck.provider(applicationModule::provideObjectMapper);
        analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTracker::new);
        controllersManagerProvider = DoubleCheck.provider(ControllersManager::new);
        forceUpdateControllerProvider = DoubleCheck.provider(ForceUpdateController::new);
        unAuthorizedControllerProvider = DoubleCheck.provider(UnAuthorizedController::new);
        loadBrandingConfigUseCaseProvider = DoubleCheck.provider(LoadBrandingConfigUseCase::new);
        userCredentialsPreferenceProvider = () -> applicationModule.provideUserCredentialsPreference(contextProvider.get(), objectMapperProvider.get());
        brandInfoPreferenceProvider = () -> applicationModule.provideBrandInfoPreference(contextProvider.get(), objectMapperProvider.get());
        brandToMigratePreferenceProvider = () -> applicationModule.provideBrandToMigratePreference(contextProvider.get(), objectMapperProvider.get());
        configDaoProvider = () -> new ConfigDAO(contextProvider.get());
        userCredentialsProvider = () -> applicationModule.provideUserCredentials(userCredentialsPreferenceProvider.get());
        userProfileProvider = () -> applicationModule.provideUserProfile(
                applicationModule.provideUserProfilePreference(contextProvider.get(), objectMapperProvider.get()));
        tasksObservableProvider = DoubleCheck.provider(applicationModule::provideTasksObservable);
        databaseProvider = DoubleCheck.provider(() -> applicationModule.provideDatabase(contextProvider.get()));
        trainingPlansDaoProvider = () -> databaseProvider.get().trainingPlansDAO();
        workoutExerciseDaoProvider = () -> databaseProvider.get().workoutExerciseDAO();
        systemUtilsProvider = DoubleCheck.provider(SystemUtils::new);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public IStaticConfig staticConfig() {
        return staticConfigProvider.get();
    }

    @Override
    public ObjectMapper objectMapper() {
        return objectMapperProvider.get();
    }

    @Override
    public ActivityComponent activityComponent(ActivityModule module) {
        return new ActivityComponentImpl(module);
    }

    /** The five fields every screen's injector sets first. */
    private void injectActivityBase(ActivityBase instance) {
        ActivityBase_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
        ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
        ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
        ActivityBase_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
        ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider.get());
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = applicationModule;
            return this;
        }

        public ApplicationComponent build() {
            return new DaggerApplicationComponent(this);
        }
    }

    private final class ActivityComponentImpl implements ActivityComponent {
        private final ActivityModule activityModule;
        private final Provider<Context> activityContextProvider;
        private final Provider<ShadowActivityResult> shadowActivityResultProvider;
        private final Provider<Progressing> progressingProvider;
        private final Provider<NetworkingErrorView> networkingErrorViewProvider;

        private ActivityComponentImpl(ActivityModule activityModule) {
            this.activityModule = activityModule;
            this.activityContextProvider = activityModule::provideContext;
            this.shadowActivityResultProvider = DoubleCheck.provider(activityModule::provideShadowActivityResult);
            this.progressingProvider = DoubleCheck.provider(activityModule::provideProgressing);
            this.networkingErrorViewProvider = DoubleCheck.provider(activityModule::provideNetworkingErrorView);
        }

        @Override
        public ShadowActivityResult shadowActivityResult() {
            return shadowActivityResultProvider.get();
        }

        @Override
        public FragmentComponent fragmentComponent() {
            return new FragmentComponentImpl();
        }

        @Override
        public ContainerWelcomeComponent addContainerWelcomeComponent(ContainerWelcomeModule module) {
            return new ContainerWelcomeComponentImpl(module);
        }

        @Override
        public ContainerZeroComponent addContainerZeroComponent(ContainerZeroModule module) {
            return new ContainerZeroComponentImpl(module);
        }

        private final class FragmentComponentImpl implements FragmentComponent {
        }

        private final class ContainerWelcomeComponentImpl implements ContainerWelcomeComponent {
            private final Provider<ContainerWelcomeView> viewProvider = DoubleCheck.provider(ContainerWelcomeView::new);
            private final Provider<ContainerWelcomePresenter> presenterProvider;

            private ContainerWelcomeComponentImpl(ContainerWelcomeModule module) {
                Provider<ContainerWelcomeAdapter> adapterProvider = DoubleCheck.provider(
                        () -> new ContainerWelcomeAdapter(viewProvider.get(), activityContextProvider.get()));
                presenterProvider = DoubleCheck.provider(() -> new ContainerWelcomePresenter(
                        staticConfigProvider.get(),
                        loadBrandingConfigUseCaseProvider.get(),
                        brandInfoPreferenceProvider.get(),
                        configDaoProvider.get(),
                        brandToMigratePreferenceProvider.get(),
                        module.provideAuthorizationNavigation(),
                        module.provideNavigation(),
                        module.provideStartDashboardDelegate(),
                        new AuthorizationUseCase(userCredentialsPreferenceProvider.get()),
                        new AbcRegistrationUseCase(contextProvider.get()),
                        module.provideAdapter(adapterProvider.get())));
            }

            @Override
            public void inject(ContainerWelcomeActivity activity) {
                injectActivityBase(activity);
                MVPActivityBase_MembersInjector.injectViewMVP(activity, viewProvider.get());
                MVPActivityBase_MembersInjector.injectPresenter(activity, presenterProvider.get());
            }
        }

        private final class ContainerZeroComponentImpl implements ContainerZeroComponent {
            private final Provider<ContainerZeroView> viewProvider = DoubleCheck.provider(ContainerZeroView::new);
            private final Provider<ContainerZeroPresenter> presenterProvider;

            private ContainerZeroComponentImpl(ContainerZeroModule module) {
                presenterProvider = DoubleCheck.provider(() -> new ContainerZeroPresenter(module.containerWZeroNavigation()));
            }

            @Override
            public void inject(ContainerZeroActivity activity) {
                injectActivityBase(activity);
                MVPActivityBase_MembersInjector.injectViewMVP(activity, viewProvider.get());
                MVPActivityBase_MembersInjector.injectPresenter(activity, presenterProvider.get());
            }
        }
    }
}
