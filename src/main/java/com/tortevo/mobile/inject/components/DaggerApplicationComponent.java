/*
 * Builds and wires the whole object graph. The top-level class serves the application component,
 * and nested inner classes serve the activity, fragment and per-screen components. Every binding
 * is a javax.inject Provider set up in a constructor. Providers wrapped by DoubleCheck.provider
 * create their object on the first `get()` and return that same object afterwards, while bare
 * lambdas build or fetch a new value on every `get()`. Inner classes read the providers of the
 * classes enclosing them, so screens share their activity's and the application's scoped objects.
 * Inject methods fill fields of objects created elsewhere, through setters or MembersInjector
 * helpers.
 */
package com.tortevo.mobile.inject.components;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.advanced_workouts.UpdateAdvancedWorkoutsStatsTask;
import com.tortevo.mobile.advanced_workouts.UpdateAdvancedWorkoutsStatsTask_MembersInjector;
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi;
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient_Factory;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsComponent;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsFragment;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsModule;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsModule_ProvideExerciseDetailArgumentsFactory;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsModule_ProvideExerciseFactory;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsModule_ProvideTemplateAdapterFactory;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsModule_ProvideTemplateViewFactory;
import com.tortevo.mobile.advanced_workouts.details.adapter.AdvancedWorkoutsExerciseDetailsDataAdapter;
import com.tortevo.mobile.advanced_workouts.details.adapter.AdvancedWorkoutsExerciseDetailsDataAdapter_Factory;
import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments;
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsDataAdapter;
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsDataAdapter_Factory;
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsRowsAdapter;
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsRowsAdapter_Factory;
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener;
import com.tortevo.mobile.advanced_workouts.details.presenter.AdvancedWorkoutsExerciseDetailsPresenter;
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView;
import com.tortevo.mobile.advanced_workouts.details.view.templates.DynamicExerciseView;
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditActivity;
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditComponent;
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditModule;
import com.tortevo.mobile.advanced_workouts.edit.adapter.AdvancedWorkoutsEditConvertAdapter;
import com.tortevo.mobile.advanced_workouts.edit.adapter.AdvancedWorkoutsEditConvertAdapter_Factory;
import com.tortevo.mobile.advanced_workouts.edit.adapter.AdvancedWorkoutsEditListAdapter;
import com.tortevo.mobile.advanced_workouts.edit.adapter.AdvancedWorkoutsEditListAdapter_Factory;
import com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener;
import com.tortevo.mobile.advanced_workouts.edit.presenter.AdvancedWorkoutsEditPresenter;
import com.tortevo.mobile.advanced_workouts.edit.presenter.AdvancedWorkoutsEditPresenter_Factory;
import com.tortevo.mobile.advanced_workouts.edit.view.AdvancedWorkoutsEditView;
import com.tortevo.mobile.advanced_workouts.edit.view.AdvancedWorkoutsEditView_Factory;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity_MembersInjector;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishComponent;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishModule;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishModule_ProvideDataAdapterFactory;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishModule_ProvideNavigationFactory;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishModule_ProvidePresenterArgumentsFactory;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishModule_SubmitWorkoutUseCaseFactory;
import com.tortevo.mobile.advanced_workouts.finish.adapter.AdvancedWorkoutsFinishDataAdapter;
import com.tortevo.mobile.advanced_workouts.finish.adapter.AdvancedWorkoutsFinishDataAdapter_Factory;
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter;
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter_Factory;
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenter;
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenter_Factory;
import com.tortevo.mobile.advanced_workouts.finish.task.SubmitWorkoutTask;
import com.tortevo.mobile.advanced_workouts.finish.task.SubmitWorkoutTask_MembersInjector;
import com.tortevo.mobile.advanced_workouts.finish.view.AdvancedWorkoutsFinishView;
import com.tortevo.mobile.advanced_workouts.finish.view.AdvancedWorkoutsFinishView_Factory;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListComponent;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListFragment;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListModule;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListModule_ProvideEditWorkoutsUseCaseFactory;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListModule_ProvidePresenterArgumentsFactory;
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter;
import com.tortevo.mobile.advanced_workouts.list.converter.AdvancedWorkoutsDTOConverter;
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesConvertAdapter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesListAdapter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter.ExerciseSelectionListPresenter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.ExerciseSelectionListView;
import com.tortevo.mobile.advanced_workouts.list.presenter.AdvancedWorkoutsListPresenter;
import com.tortevo.mobile.advanced_workouts.list.task.LoadLibrariesTask;
import com.tortevo.mobile.advanced_workouts.list.usecases.AdvancedWorkoutsListUseCase;
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase;
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsListView;
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity;
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedComponent;
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedModule;
import com.tortevo.mobile.advanced_workouts.tab.adapter.AdvancedWorkoutsPagerAdapter;
import com.tortevo.mobile.advanced_workouts.tab.presenter.AdvancedWorkoutsTabPresenter;
import com.tortevo.mobile.advanced_workouts.tab.presenter.AdvancedWorkoutsTabPresenter_Factory;
import com.tortevo.mobile.advanced_workouts.tab.view.AdvancedWorkoutsTabView;
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity;
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackComponent;
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackModule;
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackModule_PagerAdapterFactory;
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackModule_ProvideNavigationFactory;
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackModule_ViewModelFactory;
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackAdapter;
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackIndicatorAdapter;
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackIndicatorAdapter_Factory;
import com.tortevo.mobile.advanced_workouts.track.presenter.AdvancedWorkoutsTrackPresenter;
import com.tortevo.mobile.advanced_workouts.track.presenter.AdvancedWorkoutsTrackPresenter_Factory;
import com.tortevo.mobile.advanced_workouts.track.view.AdvancedWorkoutsTrackView;
import com.tortevo.mobile.advanced_workouts.track.view.AdvancedWorkoutsTrackView_Factory;
import com.tortevo.mobile.advanced_workouts.training_plans.details.TrainingPlansDetailsActivity;
import com.tortevo.mobile.advanced_workouts.training_plans.details.TrainingPlansDetailsComponent;
import com.tortevo.mobile.advanced_workouts.training_plans.details.TrainingPlansDetailsModule;
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansDetailsDataAdapter;
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansDetailsDataAdapter_Factory;
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansDetailsListAdapter;
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansDetailsListAdapter_Factory;
import com.tortevo.mobile.advanced_workouts.training_plans.details.listeners.ITrainingPlansDetailsActionsListener;
import com.tortevo.mobile.advanced_workouts.training_plans.details.presenter.TrainingPlansDetailsPresenter;
import com.tortevo.mobile.advanced_workouts.training_plans.details.presenter.TrainingPlansDetailsPresenter_Factory;
import com.tortevo.mobile.advanced_workouts.training_plans.details.task.CreateTrainingPlanTask;
import com.tortevo.mobile.advanced_workouts.training_plans.details.task.CreateTrainingPlanTask_MembersInjector;
import com.tortevo.mobile.advanced_workouts.training_plans.details.task.DeleteTrainingPlanTask;
import com.tortevo.mobile.advanced_workouts.training_plans.details.task.DeleteTrainingPlanTask_MembersInjector;
import com.tortevo.mobile.advanced_workouts.training_plans.details.task.UpdateTrainingPlanTask;
import com.tortevo.mobile.advanced_workouts.training_plans.details.task.UpdateTrainingPlanTask_MembersInjector;
import com.tortevo.mobile.advanced_workouts.training_plans.details.view.TrainingPlansDetailsView;
import com.tortevo.mobile.advanced_workouts.training_plans.list.TrainingPlansListComponent;
import com.tortevo.mobile.advanced_workouts.training_plans.list.TrainingPlansListFragment;
import com.tortevo.mobile.advanced_workouts.training_plans.list.TrainingPlansListModule;
import com.tortevo.mobile.advanced_workouts.training_plans.list.adapter.TrainingPlansListAdapter;
import com.tortevo.mobile.advanced_workouts.training_plans.list.converter.TrainingPlansDTOConverter;
import com.tortevo.mobile.advanced_workouts.training_plans.list.presenter.TrainingPlansListPresenter;
import com.tortevo.mobile.advanced_workouts.training_plans.list.usecases.TrainingPlansListUseCase;
import com.tortevo.mobile.advanced_workouts.training_plans.list.view.TrainingPlansListView;
import com.tortevo.mobile.advanced_workouts.training_plans.task.LoadTrainingPlansTask;
import com.tortevo.mobile.advanced_workouts.training_plans.task.LoadTrainingPlansTask_MembersInjector;
import com.tortevo.mobile.advanced_workouts.welcome.AdvancedWorkoutsWelcomeActivity;
import com.tortevo.mobile.advanced_workouts.welcome.AdvancedWorkoutsWelcomeComponent;
import com.tortevo.mobile.advanced_workouts.welcome.AdvancedWorkoutsWelcomeModule;
import com.tortevo.mobile.advanced_workouts.welcome.presenter.AdvancedWorkoutsWelcomePresenter;
import com.tortevo.mobile.advanced_workouts.welcome.task.LoadEGymUserInfoTask;
import com.tortevo.mobile.advanced_workouts.welcome.view.AdvancedWorkoutsWelcomeForEGymView;
import com.tortevo.mobile.advanced_workouts.welcome_link.AdvancedWorkoutsWelcomeLinkActivity;
import com.tortevo.mobile.advanced_workouts.welcome_link.AdvancedWorkoutsWelcomeLinkComponent;
import com.tortevo.mobile.advanced_workouts.welcome_link.AdvancedWorkoutsWelcomeLinkModule;
import com.tortevo.mobile.advanced_workouts.welcome_link.AdvancedWorkoutsWelcomeLinkModule_ProvideUserInfoFactory;
import com.tortevo.mobile.advanced_workouts.welcome_link.listeners.IAdvancedWorkoutsLinkActionsListener;
import com.tortevo.mobile.advanced_workouts.welcome_link.presenter.AdvancedWorkoutsWelcomeLinkPresenter;
import com.tortevo.mobile.advanced_workouts.welcome_link.view.AdvancedWorkoutsWelcomeLinkForExistingUserView;
import com.tortevo.mobile.advanced_workouts.welcome_link.view.AdvancedWorkoutsWelcomeLinkForNotExistingView;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.tortevo.mobile.challenges.client.ChallengesClient;
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsTask;
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor;
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor_Factory;
import com.tortevo.mobile.connected_apps.shealth.BootReceiver;
import com.tortevo.mobile.connected_apps.shealth.BootReceiver_MembersInjector;
import com.tortevo.mobile.connected_apps.shealth.HealthDataStoreWrapper;
import com.tortevo.mobile.connected_apps.shealth.SHealthPromptActivity;
import com.tortevo.mobile.connected_apps.shealth.SHealthPromptComponent;
import com.tortevo.mobile.connected_apps.shealth.adapter.SHealthPromptDataAdapter_Factory;
import com.tortevo.mobile.connected_apps.shealth.client.ValidicCredentialsApi;
import com.tortevo.mobile.connected_apps.shealth.client.ValidicCredentialsClient_Factory;
import com.tortevo.mobile.connected_apps.shealth.di.SHealthModule;
import com.tortevo.mobile.connected_apps.shealth.di.SHealthPromptModule;
import com.tortevo.mobile.connected_apps.shealth.presenter.SHealthPromptPresenter;
import com.tortevo.mobile.connected_apps.shealth.presenter.SHealthPromptPresenter_Factory;
import com.tortevo.mobile.connected_apps.shealth.task.LoadValidicCredentialsTask;
import com.tortevo.mobile.connected_apps.shealth.task.LoadValidicCredentialsTask_MembersInjector;
import com.tortevo.mobile.connected_apps.shealth.usecases.CheckSHealthPermissionsUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.CheckSHealthPermissionsUseCase_Factory;
import com.tortevo.mobile.connected_apps.shealth.usecases.ConnectValidicUseCase;
import com.tortevo.mobile.connected_apps.shealth.usecases.ConnectValidicUseCase_Factory;
import com.tortevo.mobile.connected_apps.shealth.usecases.FetchValidicCredentialsUseCase_Factory;
import com.tortevo.mobile.connected_apps.shealth.usecases.RequestSHealthPermissionsUseCase_Factory;
import com.tortevo.mobile.connected_apps.shealth.view.SHealthPromptView;
import com.tortevo.mobile.connected_apps.shealth.view.SHealthPromptView_Factory;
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
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.core.util.SystemUtils;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.core.ui.ActivityBase_MembersInjector;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.egym.client.EGymClient;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.ApplicationModule;
import com.tortevo.mobile.login.usecases.AuthorizationUseCase;
import com.tortevo.mobile.my_profile.widget.egym_linking.task.GetEgymLinkingStatusIfAccountIsCreatedTask;
import com.tortevo.mobile.workouts.client.WorkoutClient;
import com.tortevo.mobile.register.usecases.AbcRegistrationUseCase;

import android.support.v4.app.FragmentManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Written by hand in the shape Dagger generates, since no annotation processor runs: scoped
 * bindings are {@link DoubleCheck} providers, and each subcomponent is an inner class that sees
 * its parents' bindings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * The only input from outside. The constructor binds method references to it, so it must be
     * set on the Builder before `build()`.
     */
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
    /**
     * Providers without DoubleCheck, such as this one and `userCredentialsProvider`, return a new
     * or re-read value on each `get()`. Objects built earlier keep the value they were handed.
     */
    private final Provider<ConfigDAO> configDaoProvider;
    private final Provider<UserCredentials> userCredentialsProvider;
    private final Provider<UserProfile> userProfileProvider;
    private final Provider<TasksObservable> tasksObservableProvider;
    private final Provider<TortevoDatabase> databaseProvider;
    private final Provider<TrainingPlansDAO> trainingPlansDaoProvider;
    private final Provider<WorkoutExerciseDAO> workoutExerciseDaoProvider;
    private final Provider<ISystemUtils> systemUtilsProvider;
    private final Provider<IPreference<Boolean>> shouldShowAdvancedWorkoutsPreferenceProvider;
    private final Provider<AdvancedWorkoutsApi> advancedWorkoutsApiProvider;
    private final Provider<ExercisesToSubmitExercisesDTOConverter> submitConverterProvider;
    private final Provider<ExerciseListUIAttributesConverter> exerciseListUIAttributesConverterProvider;
    private final Provider<EGymClient> eGymClientProvider;
    /**
     * Created here instead of being passed to the Builder. Its provide methods are called from
     * lambdas both in the constructor and in the S Health prompt graph.
     */
    private final SHealthModule sHealthModule = new SHealthModule();
    private final Provider<BrandConfig> brandConfigProvider;
    private final Provider<PackageManagerExtension> packageManagerExtensionProvider;
    private final Provider<HealthDataStoreWrapper> healthDataStoreWrapperProvider;
    private final Provider<HealthPermissionManager> permissionManagerProvider;
    private final Provider<CheckSHealthPermissionsUseCase> checkSHealthPermissionsUseCaseProvider;
    private final Provider<ConnectValidicUseCase> connectValidicUseCaseProvider;
    private final Provider<ValidicCredentialsApi> validicCredentialsApiProvider;

    /**
     * Providers are assigned in dependency order. A lambda may name a blank final field only after
     * its assignment, which Java checks at compile time. The lambdas and DoubleCheck wrappers
     * defer the work they wrap until `get()` is called.
     */
    private DaggerApplicationComponent(Builder builder) {
        applicationModule = builder.applicationModule;
        // A bound method reference evaluates its receiver at once. A Builder without a module
        // therefore throws NullPointerException here, and each later `get()` calls
        // `provideContext` again.
        contextProvider = applicationModule::provideContext;
        // Scoped: the first `get()` reads the config using the application context. Every later
        // caller, including the five base screen fields and the Validic client, receives that same
        // object.
        staticConfigProvider = DoubleCheck.provider(() -> applicationModule.provideStaticConfig(contextProvider.get()));
        // One ObjectMapper for the whole graph. Every preference, client and cache below receives
        // this instance.
        objectMapperProvider = DoubleCheck.provider(applicationModule::provideObjectMapper);
        // These four are scoped singletons built with no-argument constructors, so every activity
        // passed through `injectActivityBase` shares the same tracker and controllers.
        analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTracker::new);
        controllersManagerProvider = DoubleCheck.provider(ControllersManager::new);
        forceUpdateControllerProvider = DoubleCheck.provider(ForceUpdateController::new);
        unAuthorizedControllerProvider = DoubleCheck.provider(UnAuthorizedController::new);
        // Scoped, so the ContainerWelcome presenter of every activity graph receives the same use
        // case.
        loadBrandingConfigUseCaseProvider = DoubleCheck.provider(LoadBrandingConfigUseCase::new);
        // Unscoped: each `get()` builds a new preference object from the application context and
        // the shared mapper. The two brand preferences below behave the same way.
        userCredentialsPreferenceProvider = () -> applicationModule.provideUserCredentialsPreference(contextProvider.get(), objectMapperProvider.get());
        brandInfoPreferenceProvider = () -> applicationModule.provideBrandInfoPreference(contextProvider.get(), objectMapperProvider.get());
        brandToMigratePreferenceProvider = () -> applicationModule.provideBrandToMigratePreference(contextProvider.get(), objectMapperProvider.get());
        // A new ConfigDAO on every `get()`. The ContainerWelcome presenter and the Validic client
        // each receive their own.
        configDaoProvider = () -> new ConfigDAO(contextProvider.get());
        // Each `get()` makes a new credentials preference and asks `provideUserCredentials` for
        // the credentials. A consumer built later therefore sees whatever that preference then
        // yields.
        userCredentialsProvider = () -> applicationModule.provideUserCredentials(userCredentialsPreferenceProvider.get());
        // No provider field holds the profile preference, so each `get()` builds one inline and
        // passes it straight to `provideUserProfile`.
        userProfileProvider = () -> applicationModule.provideUserProfile(
                applicationModule.provideUserProfilePreference(contextProvider.get(), objectMapperProvider.get()));
        // Scoped: every use case built below over `tasksObservableProvider` shares one
        // TasksObservable.
        tasksObservableProvider = DoubleCheck.provider(applicationModule::provideTasksObservable);
        // The database is created once with the application context. The two DAO providers below
        // ask that single instance for a DAO on every `get()`.
        databaseProvider = DoubleCheck.provider(() -> applicationModule.provideDatabase(contextProvider.get()));
        trainingPlansDaoProvider = () -> databaseProvider.get().trainingPlansDAO();
        workoutExerciseDaoProvider = () -> databaseProvider.get().workoutExerciseDAO();
        // Scoped: the ExerciseDetails presenter, the TrainingPlansList presenter and the submit
        // converter share one SystemUtils.
        systemUtilsProvider = DoubleCheck.provider(SystemUtils::new);
        // Unscoped preference, rebuilt on each `get()`. It is read by the list presenter, the
        // stats task and the eGym linking task.
        shouldShowAdvancedWorkoutsPreferenceProvider = () -> applicationModule.provideShouldShowAdvancedWorkoutsPreference(
                contextProvider.get(), objectMapperProvider.get());
        // A Provider of a subtype is not a `Provider<AdvancedWorkoutsApi>` under Java generics.
        // The next line wraps the factory in a method reference whose `get()` forwards to it, and
        // no DoubleCheck is added.
        Provider<? extends AdvancedWorkoutsApi> clientProvider = AdvancedWorkoutsClient_Factory.create(userCredentialsProvider, objectMapperProvider);
        advancedWorkoutsApiProvider = clientProvider::get;
        // The factory receives the unscoped profile provider and the scoped SystemUtils provider.
        // The submit task and all three training-plan tasks share this provider.
        submitConverterProvider = ExercisesToSubmitExercisesDTOConverter_Factory.create(userProfileProvider, systemUtilsProvider);
        // Each `get()` builds a new converter with its own AttributesUseCase, from the application
        // context and the current profile.
        exerciseListUIAttributesConverterProvider = () -> new ExerciseListUIAttributesConverter(
                contextProvider.get(), userProfileProvider.get(), new AttributesUseCase());
        // Unscoped: each `get()` builds an EGymClient with the credentials read at that moment, so
        // a client kept by a task stays tied to them.
        eGymClientProvider = () -> new EGymClient(userCredentialsProvider.get(), objectMapperProvider.get());
        // Scoped brand config. The Validic use case, the app-status interactor and the S Health
        // prompt adapter all read this one object.
        brandConfigProvider = DoubleCheck.provider(() -> applicationModule.provideBrandConfig(contextProvider.get()));
        packageManagerExtensionProvider = () -> new PackageManagerExtension(contextProvider.get());
        // The health data store wrapper is created once. The permission manager on the next line
        // is also created once, from that same wrapper.
        healthDataStoreWrapperProvider = DoubleCheck.provider(() -> sHealthModule.provideHealthDataStore(contextProvider.get()));
        permissionManagerProvider = DoubleCheck.provider(() -> sHealthModule.providePermissionManager(healthDataStoreWrapperProvider.get()));
        // No DoubleCheck here. How often the permission-check use case is rebuilt is left to its
        // factory, which receives the scoped manager, the unscoped package-manager extension and
        // the scoped store.
        checkSHealthPermissionsUseCaseProvider = CheckSHealthPermissionsUseCase_Factory.create(
                permissionManagerProvider, packageManagerExtensionProvider, healthDataStoreWrapperProvider);
        // Scoped: one ConnectValidicUseCase per application graph, shared by
        // `connectValidicUseCase()`, BootReceiver injection and the S Health prompt presenter. Its
        // inputs pass through sHealthModule, and the credentials-fetching use case comes from a
        // new factory each time its lambda runs.
        connectValidicUseCaseProvider = DoubleCheck.provider(ConnectValidicUseCase_Factory.create(
                () -> sHealthModule.provideCheckSHealthPermissionsUseCase(checkSHealthPermissionsUseCaseProvider.get()),
                contextProvider,
                () -> sHealthModule.provideFetchValidicCredentialsUseCase(FetchValidicCredentialsUseCase_Factory.create(tasksObservableProvider).get()),
                () -> sHealthModule.provideValidicCredentialsPreference(contextProvider.get(), objectMapperProvider.get()),
                healthDataStoreWrapperProvider,
                brandConfigProvider::get));
        // Same generic widening as for the workouts API. The Validic client factory receives
        // credentials, static config, a fresh-ConfigDAO provider and the mapper.
        Provider<? extends ValidicCredentialsApi> validicClientProvider = ValidicCredentialsClient_Factory.create(
                userCredentialsProvider, staticConfigProvider, configDaoProvider, objectMapperProvider);
        validicCredentialsApiProvider = validicClientProvider::get;
    }

    /**
     * Callers set `applicationModule` and then call `build()`.
     */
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

    /**
     * Each call returns a new ActivityComponentImpl, so activity-scoped objects are shared only
     * among users of the same returned instance.
     */
    @Override
    public ActivityComponent activityComponent(ActivityModule module) {
        return new ActivityComponentImpl(module);
    }

    @Override
    public void inject(LoadLibrariesTask task) {
        // The three fields are set directly: the current API client, a new DTO converter from the
        // application context and the profile, and a workout-exercise DAO from the scoped
        // database.
        task.setAdvancedWorkoutApi(advancedWorkoutsApiProvider.get());
        task.setConverter(new AdvancedWorkoutsDTOConverter(contextProvider.get(), userProfileProvider.get()));
        task.setWorkoutExerciseDao(workoutExerciseDaoProvider.get());
    }

    @Override
    public void inject(SubmitWorkoutTask task) {
        // The MembersInjector is handed providers, not values. When they are read is up to the
        // injector.
        SubmitWorkoutTask_MembersInjector.create(advancedWorkoutsApiProvider, submitConverterProvider).injectMembers(task);
    }

    @Override
    public void inject(LoadTrainingPlansTask task) {
        // The converter goes in as a lambda, so a new TrainingPlansDTOConverter is built each time
        // that provider is asked.
        LoadTrainingPlansTask_MembersInjector.create(advancedWorkoutsApiProvider, workoutExerciseDaoProvider, trainingPlansDaoProvider,
                () -> new TrainingPlansDTOConverter(contextProvider.get(), userProfileProvider.get())).injectMembers(task);
    }

    @Override
    public void inject(CreateTrainingPlanTask task) {
        // The create, update and delete tasks receive the same four providers in the same order:
        // API, plans DAO, exercise DAO, submit converter.
        CreateTrainingPlanTask_MembersInjector.create(advancedWorkoutsApiProvider, trainingPlansDaoProvider, workoutExerciseDaoProvider,
                submitConverterProvider).injectMembers(task);
    }

    @Override
    public void inject(UpdateTrainingPlanTask task) {
        UpdateTrainingPlanTask_MembersInjector.create(advancedWorkoutsApiProvider, trainingPlansDaoProvider, workoutExerciseDaoProvider,
                submitConverterProvider).injectMembers(task);
    }

    @Override
    public void inject(DeleteTrainingPlanTask task) {
        DeleteTrainingPlanTask_MembersInjector.create(advancedWorkoutsApiProvider, trainingPlansDaoProvider, workoutExerciseDaoProvider,
                submitConverterProvider).injectMembers(task);
    }

    @Override
    public void inject(UpdateAdvancedWorkoutsStatsTask task) {
        // Only the should-show preference provider is handed over.
        UpdateAdvancedWorkoutsStatsTask_MembersInjector.create(shouldShowAdvancedWorkoutsPreferenceProvider).injectMembers(task);
    }

    @Override
    public void inject(GetEgymLinkingStatusIfAccountIsCreatedTask task) {
        // Both values are fresh: a new EGymClient with the current credentials and a new
        // preference object.
        task.setClient(eGymClientProvider.get());
        task.setShouldShowAdvancedWorkoutsPreference(shouldShowAdvancedWorkoutsPreferenceProvider.get());
    }

    @Override
    public void inject(LoadEGymUserInfoTask task) {
        // A new EGymClient, carrying the credentials current at injection time.
        task.setClient(eGymClientProvider.get());
    }

    @Override
    public void inject(BootReceiver receiver) {
        // Passes the scoped provider, so every receiver and every `connectValidicUseCase()` call
        // share one use case.
        BootReceiver_MembersInjector.create(connectValidicUseCaseProvider).injectMembers(receiver);
    }

    @Override
    public void inject(LoadValidicCredentialsTask task) {
        // The task receives the widened Validic provider, not a client.
        LoadValidicCredentialsTask_MembersInjector.create(validicCredentialsApiProvider).injectMembers(task);
    }

    @Override
    public void inject(LoadChallengeParticipantsTask task) {
        // No provider exists for ChallengesClient. A new one with the current credentials is built
        // at each injection.
        task.setClient(new ChallengesClient(userCredentialsProvider.get(), objectMapperProvider.get()));
    }

    @Override
    public AppStatusInteractor appStatusInteractor() {
        // A new factory is built on every call and one interactor is taken from it, with no
        // caching here. The two caches, workout client, network info and migration preference come
        // from lambdas over the application context. Permission checks and brand config reuse the
        // shared providers.
        return AppStatusInteractor_Factory.create(
                () -> applicationModule.provideConnectableAppsCache(contextProvider.get(), objectMapperProvider.get()),
                () -> applicationModule.provideConnectedServicesCache(contextProvider.get(), objectMapperProvider.get()),
                () -> new WorkoutClient(userCredentialsProvider.get(), objectMapperProvider.get()),
                () -> applicationModule.provideNetworkInfo(contextProvider.get()),
                checkSHealthPermissionsUseCaseProvider,
                brandConfigProvider::get,
                () -> applicationModule.provideMigrationCompletePreference(contextProvider.get(), objectMapperProvider.get())).get();
    }

    @Override
    public ConnectValidicUseCase connectValidicUseCase() {
        // Same scoped instance that BootReceiver receives.
        return connectValidicUseCaseProvider.get();
    }

    /** The fields of a screen with one view and one presenter. */
    private <V extends BaseView, P extends BasePresenter> void injectMVPActivity(MVPActivityBase<V, P> activity, V view, P presenter) {
        // Runs before the view and presenter are set, so those two fields are set last.
        injectActivityBase(activity);
        // View and presenter arrive already resolved, so whether they are shared is decided by
        // each screen component's providers.
        MVPActivityBase_MembersInjector.injectViewMVP(activity, view);
        MVPActivityBase_MembersInjector.injectPresenter(activity, presenter);
    }

    /** The five fields every screen's injector sets first. */
    private void injectActivityBase(ActivityBase instance) {
        // All five values come from scoped providers, so every activity injected here receives the
        // same tracker, managers, controllers and static config.
        ActivityBase_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
        ActivityBase_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
        ActivityBase_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
        ActivityBase_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());
        ActivityBase_MembersInjector.injectStaticConfig(instance, staticConfigProvider.get());
    }

    /**
     * `build()` may be called more than once. Each call makes an independent graph with its own
     * singletons from the same module.
     */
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

    /**
     * Activity-level graph. As a non-static inner class its lambdas reach the application
     * providers through the enclosing instance, and the screen classes nested inside reach both
     * levels.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private final ActivityModule activityModule;
        private final Provider<Context> activityContextProvider;
        private final Provider<ShadowActivityResult> shadowActivityResultProvider;
        private final Provider<Progressing> progressingProvider;
        private final Provider<NetworkingErrorView> networkingErrorViewProvider;
        private final Provider<FragmentManager> fragmentManagerProvider;

        private ActivityComponentImpl(ActivityModule activityModule) {
            this.activityModule = activityModule;
            // Unscoped: each `get()` asks the activity module for its context again. The
            // FragmentManager provider below behaves the same way.
            this.activityContextProvider = activityModule::provideContext;
            // Scoped per activity graph: screens built from this instance share one
            // ShadowActivityResult, one progress indicator and one networking error view.
            this.shadowActivityResultProvider = DoubleCheck.provider(activityModule::provideShadowActivityResult);
            this.progressingProvider = DoubleCheck.provider(activityModule::provideProgressing);
            this.networkingErrorViewProvider = DoubleCheck.provider(activityModule::provideNetworkingErrorView);
            this.fragmentManagerProvider = activityModule::provideFragmentManager;
        }

        @Override
        public ShadowActivityResult shadowActivityResult() {
            return shadowActivityResultProvider.get();
        }

        @Override
        public FragmentComponent fragmentComponent() {
            // A new, field-less FragmentComponentImpl on each call. The fragment graphs it creates
            // are inner classes of this activity graph, so they share its scoped objects.
            return new FragmentComponentImpl();
        }

        @Override
        public ContainerWelcomeComponent addContainerWelcomeComponent(ContainerWelcomeModule module) {
            // Each `add…` method here builds a new screen graph from the given module. Two calls
            // yield two graphs with separate views and presenters.
            return new ContainerWelcomeComponentImpl(module);
        }

        @Override
        public ContainerZeroComponent addContainerZeroComponent(ContainerZeroModule module) {
            return new ContainerZeroComponentImpl(module);
        }

        @Override
        public void inject(AdvancedWorkoutsExerciseDetailsActivity activity) {
            // Only the five base fields. This activity gets no view or presenter of its own.
            injectActivityBase(activity);
        }

        @Override
        public AdvancedWorkoutsTabbedComponent addAdvancedWorkoutsTabbedComponent(AdvancedWorkoutsTabbedModule module) {
            return new AdvancedWorkoutsTabbedComponentImpl(module);
        }

        @Override
        public AdvancedWorkoutsEditComponent addAdvancedWorkoutsEditComponent(AdvancedWorkoutsEditModule module) {
            return new AdvancedWorkoutsEditComponentImpl(module);
        }

        @Override
        public AdvancedWorkoutsTrackComponent addAdvancedWorkoutsTrackComponent(AdvancedWorkoutsTrackModule module) {
            return new AdvancedWorkoutsTrackComponentImpl(module);
        }

        @Override
        public AdvancedWorkoutsFinishComponent addAdvancedWorkoutsFinishComponent(AdvancedWorkoutsFinishModule module) {
            return new AdvancedWorkoutsFinishComponentImpl(module);
        }

        @Override
        public TrainingPlansDetailsComponent addTrainingPlansDetailsComponent(TrainingPlansDetailsModule module) {
            return new TrainingPlansDetailsComponentImpl(module);
        }

        @Override
        public AdvancedWorkoutsWelcomeComponent addAdvancedWorkoutsWelcomeComponent(AdvancedWorkoutsWelcomeModule module) {
            return new AdvancedWorkoutsWelcomeComponentImpl(module);
        }

        @Override
        public AdvancedWorkoutsWelcomeLinkComponent addAdvancedWorkoutsWelcomeLinkComponent(AdvancedWorkoutsWelcomeLinkModule module) {
            return new AdvancedWorkoutsWelcomeLinkComponentImpl(module);
        }

        private final class AdvancedWorkoutsTabbedComponentImpl implements AdvancedWorkoutsTabbedComponent {
            private final Provider<AdvancedWorkoutsPagerAdapter> pagerAdapterProvider;
            private final Provider<AdvancedWorkoutsTabView> viewProvider;
            private final Provider<AdvancedWorkoutsTabPresenter> presenterProvider;

            private AdvancedWorkoutsTabbedComponentImpl(AdvancedWorkoutsTabbedModule module) {
                // One pager adapter per tabbed graph, built from the activity context, its
                // FragmentManager and the module's arguments. The view model and the presenter
                // both receive this same adapter.
                pagerAdapterProvider = DoubleCheck.provider(() -> new AdvancedWorkoutsPagerAdapter(
                        activityContextProvider.get(), fragmentManagerProvider.get(), module.provideAdapterArguments()));
                viewProvider = DoubleCheck.provider(() -> new AdvancedWorkoutsTabView(
                        module.viewModel(pagerAdapterProvider.get(), activityContextProvider.get())));
                // The factory gets providers: the shared tracker, the module's analytics events
                // and presenter arguments through method references, and the scoped pager adapter.
                presenterProvider = DoubleCheck.provider(AdvancedWorkoutsTabPresenter_Factory.create(
                        analyticsTrackerProvider, module::analyticsEvents, pagerAdapterProvider, module::providePresenterArguments));
            }

            @Override
            public void inject(AdvancedWorkoutsTabbedActivity activity) {
                injectMVPActivity(activity, viewProvider.get(), presenterProvider.get());
            }
        }

        private final class AdvancedWorkoutsEditComponentImpl implements AdvancedWorkoutsEditComponent {
            private final Provider<AdvancedWorkoutsEditView> viewProvider;
            private final Provider<AdvancedWorkoutsEditPresenter> presenterProvider;

            private AdvancedWorkoutsEditComponentImpl(AdvancedWorkoutsEditModule module) {
                // The listener reads the presenter through `presenterProvider()` because the field
                // is assigned further down, and Java accepts a method call where it rejects
                // reading an unassigned final field. By the time the lambda runs, the constructor
                // has finished and the field is set.
                Provider<IAdvancedWorkoutsEditActionsListener> listenerProvider = () -> module.provideActionsListener(presenterProvider().get());
                // The scoped list adapter holds a provider for the listener instead of the
                // listener itself. That is what lets the presenter and the adapter refer to each
                // other.
                Provider<AdvancedWorkoutsEditListAdapter> listAdapterProvider = DoubleCheck.provider(AdvancedWorkoutsEditListAdapter_Factory.create(
                        activityContextProvider, listenerProvider, exerciseListUIAttributesConverterProvider));
                // View and presenter both receive this same scoped list adapter, the presenter
                // through `provideEditListAdapter`.
                viewProvider = DoubleCheck.provider(AdvancedWorkoutsEditView_Factory.create(listAdapterProvider));
                // The convert adapter receives the view provider and the activity context, and is
                // scoped to this graph.
                Provider<AdvancedWorkoutsEditConvertAdapter> convertAdapterProvider = DoubleCheck.provider(
                        AdvancedWorkoutsEditConvertAdapter_Factory.create(viewProvider, activityContextProvider));
                // The edit and track use cases are built from this activity's shared
                // ShadowActivityResult and activity context. Navigation and exercises come from
                // the module.
                presenterProvider = DoubleCheck.provider(AdvancedWorkoutsEditPresenter_Factory.create(
                        module::provideNavigation, module::provideExercises,
                        () -> module.provideEditListAdapter(listAdapterProvider.get()), convertAdapterProvider,
                        () -> module.provideEditExerciseUseCase(shadowActivityResultProvider.get(), activityContextProvider.get()),
                        () -> module.provideTrackExercisesUseCase(shadowActivityResultProvider.get(), activityContextProvider.get())));
            }

            /**
             * Lets constructor lambdas placed above the assignment read the field when they run.
             */
            private Provider<AdvancedWorkoutsEditPresenter> presenterProvider() {
                return presenterProvider;
            }

            @Override
            public void inject(AdvancedWorkoutsEditActivity activity) {
                injectMVPActivity(activity, viewProvider.get(), presenterProvider.get());
            }
        }

        private final class AdvancedWorkoutsTrackComponentImpl implements AdvancedWorkoutsTrackComponent {
            private final Provider<AdvancedWorkoutsTrackView> viewProvider;
            private final Provider<AdvancedWorkoutsTrackPresenter> presenterProvider;

            private AdvancedWorkoutsTrackComponentImpl(AdvancedWorkoutsTrackModule module) {
                // One scoped pager adapter per track graph, shared by the view model factory and
                // the presenter.
                Provider<AdvancedWorkoutsTrackAdapter> pagerAdapterProvider = DoubleCheck.provider(
                        AdvancedWorkoutsTrackModule_PagerAdapterFactory.create(module, activityContextProvider, fragmentManagerProvider));
                Provider<AdvancedWorkoutsTrackIndicatorAdapter> indicatorAdapterProvider = DoubleCheck.provider(
                        AdvancedWorkoutsTrackIndicatorAdapter_Factory.create(activityContextProvider));
                viewProvider = DoubleCheck.provider(AdvancedWorkoutsTrackView_Factory.create(
                        AdvancedWorkoutsTrackModule_ViewModelFactory.create(module, pagerAdapterProvider, activityContextProvider),
                        indicatorAdapterProvider));
                // The presenter receives the shared tracker, the same pager adapter, and
                // navigation from a module factory.
                presenterProvider = DoubleCheck.provider(AdvancedWorkoutsTrackPresenter_Factory.create(
                        analyticsTrackerProvider, pagerAdapterProvider, AdvancedWorkoutsTrackModule_ProvideNavigationFactory.create(module)));
            }

            @Override
            public void inject(AdvancedWorkoutsTrackActivity activity) {
                injectMVPActivity(activity, viewProvider.get(), presenterProvider.get());
            }
        }

        private final class AdvancedWorkoutsFinishComponentImpl implements AdvancedWorkoutsFinishComponent {
            /**
             * Field initializers run before the constructor body, so `viewProvider` is ready when
             * the data adapter factory below takes it.
             */
            private final Provider<AdvancedWorkoutsFinishView> viewProvider = DoubleCheck.provider(AdvancedWorkoutsFinishView_Factory.create());
            private final Provider<AdvancedWorkoutsFinishPresenter> presenterProvider;

            private AdvancedWorkoutsFinishComponentImpl(AdvancedWorkoutsFinishModule module) {
                Provider<AdvancedWorkoutsFinishDataAdapter> dataAdapterProvider = DoubleCheck.provider(
                        AdvancedWorkoutsFinishDataAdapter_Factory.create(viewProvider, activityContextProvider));
                // Arguments, navigation, data adapter and submit use case all come through module
                // factories. The last two inputs are this activity's shared progress indicator and
                // error view.
                presenterProvider = DoubleCheck.provider(AdvancedWorkoutsFinishPresenter_Factory.create(
                        AdvancedWorkoutsFinishModule_ProvidePresenterArgumentsFactory.create(module),
                        AdvancedWorkoutsFinishModule_ProvideNavigationFactory.create(module),
                        AdvancedWorkoutsFinishModule_ProvideDataAdapterFactory.create(module, dataAdapterProvider),
                        AdvancedWorkoutsFinishModule_SubmitWorkoutUseCaseFactory.create(module, tasksObservableProvider),
                        progressingProvider, networkingErrorViewProvider));
            }

            @Override
            public void inject(AdvancedWorkoutsFinishActivity activity) {
                // This screen's own MembersInjector replaces `injectMVPActivity`. It receives the
                // five base providers in the order `injectActivityBase` uses them, then the view
                // and presenter providers.
                AdvancedWorkoutsFinishActivity_MembersInjector.create(analyticsTrackerProvider, controllersManagerProvider,
                        forceUpdateControllerProvider, unAuthorizedControllerProvider, staticConfigProvider, viewProvider,
                        presenterProvider).injectMembers(activity);
            }
        }

        private final class TrainingPlansDetailsComponentImpl implements TrainingPlansDetailsComponent {
            private final Provider<TrainingPlansDetailsView> viewProvider;
            private final Provider<TrainingPlansDetailsPresenter> presenterProvider;

            /**
             * The raw `(Provider)` cast in the presenter arguments makes the compiler accept that
             * lambda without checking its result type against the factory's parameter. The
             * annotation silences the resulting warnings.
             */
            @SuppressWarnings({"unchecked", "rawtypes"})
            private TrainingPlansDetailsComponentImpl(TrainingPlansDetailsModule module) {
                // Same deferred presenter lookup as in the edit graph, because the presenter and
                // the list adapter refer to each other.
                Provider<ITrainingPlansDetailsActionsListener> listenerProvider = () -> module.provideActionsListener(presenterProvider().get());
                Provider<TrainingPlansDetailsListAdapter> listAdapterProvider = DoubleCheck.provider(TrainingPlansDetailsListAdapter_Factory.create(
                        activityContextProvider, listenerProvider, exerciseListUIAttributesConverterProvider));
                // The view wraps the scoped list adapter, and the presenter factory below receives
                // that same provider.
                viewProvider = DoubleCheck.provider(() -> new TrainingPlansDetailsView(listAdapterProvider.get()));
                // The data adapter receives the view provider and the activity context.
                Provider<TrainingPlansDetailsDataAdapter> dataAdapterProvider = DoubleCheck.provider(
                        TrainingPlansDetailsDataAdapter_Factory.create(viewProvider, activityContextProvider));
                // Editing, tracking and adding exercises use this activity's ShadowActivityResult
                // and context. Submitting, updating and deleting a plan each get a use case over
                // the shared TasksObservable.
                presenterProvider = DoubleCheck.provider(TrainingPlansDetailsPresenter_Factory.create(
                        module::provideNavigation, listAdapterProvider, module::provideArguments,
                        () -> module.provideDataAdapter(dataAdapterProvider.get()),
                        () -> module.provideEditExerciseUseCase(shadowActivityResultProvider.get(), activityContextProvider.get()),
                        () -> module.provideTrackExercisesUseCase(shadowActivityResultProvider.get(), activityContextProvider.get()),
                        (Provider) () -> module.provideAddExercisesUseCase(shadowActivityResultProvider.get(), activityContextProvider.get()),
                        () -> module.submitTrainingPlanUseCase(tasksObservableProvider.get()),
                        () -> module.updateTrainingPlanUseCase(tasksObservableProvider.get()),
                        () -> module.deleteTrainingPlanUseCase(tasksObservableProvider.get()),
                        progressingProvider, networkingErrorViewProvider));
            }

            private Provider<TrainingPlansDetailsPresenter> presenterProvider() {
                return presenterProvider;
            }

            @Override
            public void inject(TrainingPlansDetailsActivity activity) {
                injectMVPActivity(activity, viewProvider.get(), presenterProvider.get());
            }
        }

        private final class AdvancedWorkoutsWelcomeComponentImpl implements AdvancedWorkoutsWelcomeComponent {
            /**
             * Created with a no-argument constructor, once per welcome graph.
             */
            private final Provider<AdvancedWorkoutsWelcomeForEGymView> viewProvider = DoubleCheck.provider(AdvancedWorkoutsWelcomeForEGymView::new);
            private final Provider<AdvancedWorkoutsWelcomePresenter> presenterProvider;

            private AdvancedWorkoutsWelcomeComponentImpl(AdvancedWorkoutsWelcomeModule module) {
                // Built directly: navigation and the user-info use case come from the module, the
                // latter over the shared TasksObservable, together with this activity's progress
                // and error views.
                presenterProvider = DoubleCheck.provider(() -> new AdvancedWorkoutsWelcomePresenter(activityContextProvider.get(),
                        module.provideNavigation(), module.provideUserInfoUseCase(tasksObservableProvider.get()),
                        progressingProvider.get(), networkingErrorViewProvider.get()));
            }

            @Override
            public void inject(AdvancedWorkoutsWelcomeActivity activity) {
                injectMVPActivity(activity, viewProvider.get(), presenterProvider.get());
            }
        }

        private final class AdvancedWorkoutsWelcomeLinkComponentImpl implements AdvancedWorkoutsWelcomeLinkComponent {
            private final Provider<BaseView<IAdvancedWorkoutsLinkActionsListener>> viewProvider;
            private final Provider<AdvancedWorkoutsWelcomeLinkPresenter> presenterProvider;

            private AdvancedWorkoutsWelcomeLinkComponentImpl(AdvancedWorkoutsWelcomeLinkModule module) {
                // `provideView` receives two newly constructed candidate views, and whatever it
                // returns is kept for this graph.
                viewProvider = DoubleCheck.provider(() -> module.provideView(new AdvancedWorkoutsWelcomeLinkForExistingUserView(),
                        new AdvancedWorkoutsWelcomeLinkForNotExistingView()));
                // User info comes from a one-off module factory, read once when the presenter is
                // first built.
                presenterProvider = DoubleCheck.provider(() -> new AdvancedWorkoutsWelcomeLinkPresenter(module.provideNavigation(),
                        AdvancedWorkoutsWelcomeLinkModule_ProvideUserInfoFactory.create(module).get()));
            }

            @Override
            public void inject(AdvancedWorkoutsWelcomeLinkActivity activity) {
                injectMVPActivity(activity, viewProvider.get(), presenterProvider.get());
            }
        }

        @Override
        public SHealthPromptComponent addSHealthPromptComponent(SHealthPromptModule module) {
            return new SHealthPromptComponentImpl(module);
        }

        private final class SHealthPromptComponentImpl implements SHealthPromptComponent {
            private final Provider<SHealthPromptView> viewProvider = DoubleCheck.provider(SHealthPromptView_Factory.create());
            private final Provider<SHealthPromptPresenter> presenterProvider;

            private SHealthPromptComponentImpl(SHealthPromptModule module) {
                // The permission check goes through sHealthModule over the shared check provider.
                // The request use case uses the module's activity and the app-wide permission
                // manager. The connect use case is the app-wide single instance. The data adapter
                // gets its own DoubleCheck, so this presenter keeps one adapter.
                presenterProvider = DoubleCheck.provider(SHealthPromptPresenter_Factory.create(
                        () -> sHealthModule.provideCheckSHealthPermissionsUseCase(checkSHealthPermissionsUseCaseProvider.get()),
                        () -> module.provideRequestPermissionsUseCase(
                                RequestSHealthPermissionsUseCase_Factory.create(module::provideActivity, permissionManagerProvider).get()),
                        () -> sHealthModule.provideConnectValidicUseCase(connectValidicUseCaseProvider.get()),
                        DoubleCheck.provider(() -> module.provideDataAdapter(SHealthPromptDataAdapter_Factory.create(
                                viewProvider, brandConfigProvider, module::provideIconPath, activityContextProvider).get())),
                        module::provideNavigation));
            }

            @Override
            public void inject(SHealthPromptActivity activity) {
                // Besides the base fields, view and presenter, this activity gets a new
                // PackageManagerExtension, since that provider is unscoped.
                injectMVPActivity(activity, viewProvider.get(), presenterProvider.get());
                activity.setPackageManagerExtension(packageManagerExtensionProvider.get());
            }
        }

        /**
         * Holds no state. The graphs it returns belong to the enclosing ActivityComponentImpl, not
         * to this object.
         */
        private final class FragmentComponentImpl implements FragmentComponent {

            @Override
            public AdvancedWorkoutsExerciseDetailsComponent addAdvancedWorkoutsExerciseDetailsComponent(AdvancedWorkoutsExerciseDetailsModule module) {
                return new AdvancedWorkoutsExerciseDetailsComponentImpl(module);
            }

            @Override
            public AdvancedWorkoutsListComponent addAdvancedWorkoutsListComponent(AdvancedWorkoutsListModule module) {
                return new AdvancedWorkoutsListComponentImpl(module);
            }

            @Override
            public TrainingPlansListComponent addTrainingPlansListComponent(TrainingPlansListModule module) {
                return new TrainingPlansListComponentImpl(module);
            }
        }

        private final class AdvancedWorkoutsExerciseDetailsComponentImpl implements AdvancedWorkoutsExerciseDetailsComponent {
            private final Provider<AdvancedWorkoutsExerciseDetailsView> viewProvider;
            private final Provider<AdvancedWorkoutsExerciseDetailsPresenter> presenterProvider;

            private AdvancedWorkoutsExerciseDetailsComponentImpl(AdvancedWorkoutsExerciseDetailsModule module) {
                // The presenter is read on demand through `presenterProvider()`, since the
                // presenter is built later and is itself reached through the adapters.
                Provider<IAdvancedWorkoutsExerciseDetailsActionsListener> listenerProvider = () -> module.provideActionsListener(presenterProvider().get());
                Provider<ExerciseDetailsRowsAdapter> rowsAdapterProvider = DoubleCheck.provider(
                        ExerciseDetailsRowsAdapter_Factory.create(activityContextProvider, listenerProvider));
                // One DynamicExerciseView per details graph. The template view and the template
                // data adapter both receive this instance.
                Provider<DynamicExerciseView> dynamicExerciseViewProvider = DoubleCheck.provider(
                        () -> new DynamicExerciseView(userCredentialsProvider.get(), rowsAdapterProvider.get()));
                // Unscoped: the module chooses the template view from the dynamic view each time
                // it is asked. The scoped outer view below asks only once.
                Provider<BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener>> templateViewProvider =
                        AdvancedWorkoutsExerciseDetailsModule_ProvideTemplateViewFactory.create(module, dynamicExerciseViewProvider);
                viewProvider = DoubleCheck.provider(() -> new AdvancedWorkoutsExerciseDetailsView(templateViewProvider.get()));
                // Unscoped arguments provider, shared by both data adapters. Each `get()` asks the
                // module again.
                Provider<ExerciseDetailArguments> argumentsProvider = AdvancedWorkoutsExerciseDetailsModule_ProvideExerciseDetailArgumentsFactory.create(module);
                Provider<AdvancedWorkoutsExerciseDetailsDataAdapter> dataAdapterProvider = DoubleCheck.provider(
                        AdvancedWorkoutsExerciseDetailsDataAdapter_Factory.create(activityContextProvider, viewProvider, argumentsProvider));
                Provider<ExerciseDetailsDataAdapter> templateAdapterProvider = DoubleCheck.provider(ExerciseDetailsDataAdapter_Factory.create(
                        dynamicExerciseViewProvider, userProfileProvider, activityContextProvider, argumentsProvider));
                // The presenter receives both adapters through the module, a new
                // AttributesUseCase, the shared SystemUtils and the exercise from the module.
                presenterProvider = DoubleCheck.provider(() -> new AdvancedWorkoutsExerciseDetailsPresenter(
                        module.provideAdapter(dataAdapterProvider.get()),
                        AdvancedWorkoutsExerciseDetailsModule_ProvideTemplateAdapterFactory.create(module, templateAdapterProvider).get(),
                        new AttributesUseCase(), systemUtilsProvider.get(),
                        AdvancedWorkoutsExerciseDetailsModule_ProvideExerciseFactory.create(module).get()));
            }

            private Provider<AdvancedWorkoutsExerciseDetailsPresenter> presenterProvider() {
                return presenterProvider;
            }

            @Override
            public void inject(AdvancedWorkoutsExerciseDetailsFragment fragment) {
                // Fragments receive only a view and a presenter, none of the five activity base
                // fields.
                BaseFragment_MembersInjector.injectViewMVP(fragment, viewProvider.get());
                BaseFragment_MembersInjector.injectPresenter(fragment, presenterProvider.get());
            }
        }

        private final class AdvancedWorkoutsListComponentImpl implements AdvancedWorkoutsListComponent {
            private final Provider<AdvancedWorkoutsListView> viewProvider;
            private final Provider<AdvancedWorkoutsListPresenter> presenterProvider;
            private final Provider<ExerciseSelectionListView> selectionViewProvider;
            private final Provider<ExerciseSelectionListPresenter> selectionPresenterProvider;

            private AdvancedWorkoutsListComponentImpl(AdvancedWorkoutsListModule module) {
                // The scoped list adapter receives two lambdas, one per presenter, both resolved
                // through accessor methods. The two presenter fields are assigned below and looked
                // up only when the lambdas run.
                Provider<AdvancedWorkoutsListAdapter> listAdapterProvider = DoubleCheck.provider(() -> new AdvancedWorkoutsListAdapter(
                        activityContextProvider.get(),
                        () -> module.provideActionsListener(presenterProvider().get()),
                        () -> module.provideExerciseSelectionActionsListener(selectionPresenterProvider().get()),
                        exerciseListUIAttributesConverterProvider.get()));
                viewProvider = DoubleCheck.provider(() -> new AdvancedWorkoutsListView(listAdapterProvider.get()));
                Provider<AdvancedWorkoutsListUseCase> useCaseProvider = DoubleCheck.provider(
                        () -> new AdvancedWorkoutsListUseCase(workoutExerciseDaoProvider.get(), tasksObservableProvider.get()));
                // The main presenter receives the same list adapter the view wraps, plus a use
                // case over the workout-exercise DAO and the shared TasksObservable.
                presenterProvider = DoubleCheck.provider(() -> new AdvancedWorkoutsListPresenter(module.provideNavigation(),
                        analyticsTrackerProvider.get(), shouldShowAdvancedWorkoutsPreferenceProvider.get(),
                        module.provideUseCase(useCaseProvider.get()), progressingProvider.get(), networkingErrorViewProvider.get(),
                        listAdapterProvider.get()));
                // The selection strip's adapter reaches the selection presenter lazily, as the
                // main adapter does.
                Provider<SelectedExercisesListAdapter> selectedListAdapterProvider = DoubleCheck.provider(() -> new SelectedExercisesListAdapter(
                        activityContextProvider.get(), () -> module.provideExerciseSelectionActionsListener(selectionPresenterProvider().get())));
                selectionViewProvider = DoubleCheck.provider(() -> new ExerciseSelectionListView(selectedListAdapterProvider.get()));
                Provider<SelectedExercisesConvertAdapter> convertAdapterProvider = DoubleCheck.provider(
                        () -> new SelectedExercisesConvertAdapter(selectionViewProvider.get(), activityContextProvider.get()));
                // The selection presenter receives the same scoped list adapter as the main
                // presenter, passed through `provideIExerciseRemovedListener`. It also gets an
                // edit use case over this activity's ShadowActivityResult and context.
                selectionPresenterProvider = DoubleCheck.provider(() -> new ExerciseSelectionListPresenter(module.provideNavigation(),
                        analyticsTrackerProvider.get(), module.provideIExerciseRemovedListener(listAdapterProvider.get()),
                        selectedListAdapterProvider.get(), module.provideConvertAdapter(convertAdapterProvider.get()),
                        AdvancedWorkoutsListModule_ProvideEditWorkoutsUseCaseFactory.create(module, shadowActivityResultProvider, activityContextProvider).get(),
                        AdvancedWorkoutsListModule_ProvidePresenterArgumentsFactory.create(module).get()));
            }

            private Provider<AdvancedWorkoutsListPresenter> presenterProvider() {
                return presenterProvider;
            }

            private Provider<ExerciseSelectionListPresenter> selectionPresenterProvider() {
                return selectionPresenterProvider;
            }

            @Override
            public void inject(AdvancedWorkoutsListFragment fragment) {
                BaseFragment_MembersInjector.injectViewMVP(fragment, viewProvider.get());
                BaseFragment_MembersInjector.injectPresenter(fragment, presenterProvider.get());
                // Besides the main pair, the fragment receives the selection presenter and view
                // through setters. All four come from this graph's scoped providers.
                fragment.setExerciseSelectionPresenter(selectionPresenterProvider.get());
                fragment.setExerciseSelectionView(selectionViewProvider.get());
            }
        }

        private final class TrainingPlansListComponentImpl implements TrainingPlansListComponent {
            private final Provider<TrainingPlansListView> viewProvider;
            private final Provider<TrainingPlansListPresenter> presenterProvider;

            private TrainingPlansListComponentImpl(TrainingPlansListModule module) {
                // The adapter reaches the presenter lazily through the accessor, since the
                // presenter is built from this adapter.
                Provider<TrainingPlansListAdapter> adapterProvider = DoubleCheck.provider(() -> new TrainingPlansListAdapter(
                        () -> module.provideActionsListener(presenterProvider().get()), activityContextProvider.get()));
                viewProvider = DoubleCheck.provider(() -> new TrainingPlansListView(adapterProvider.get()));
                Provider<TrainingPlansListUseCase> useCaseProvider = DoubleCheck.provider(() -> new TrainingPlansListUseCase(
                        trainingPlansDaoProvider.get(), tasksObservableProvider.get(), activityContextProvider.get()));
                // The presenter receives the same adapter as the view, a use case over the plans
                // DAO, the shared TasksObservable and the activity context, and the shared
                // SystemUtils.
                presenterProvider = DoubleCheck.provider(() -> new TrainingPlansListPresenter(module.provideNavigation(),
                        module.provideUseCase(useCaseProvider.get()), adapterProvider.get(), systemUtilsProvider.get()));
            }

            private Provider<TrainingPlansListPresenter> presenterProvider() {
                return presenterProvider;
            }

            @Override
            public void inject(TrainingPlansListFragment fragment) {
                BaseFragment_MembersInjector.injectViewMVP(fragment, viewProvider.get());
                BaseFragment_MembersInjector.injectPresenter(fragment, presenterProvider.get());
            }
        }

        private final class ContainerWelcomeComponentImpl implements ContainerWelcomeComponent {
            private final Provider<ContainerWelcomeView> viewProvider = DoubleCheck.provider(ContainerWelcomeView::new);
            private final Provider<ContainerWelcomePresenter> presenterProvider;

            private ContainerWelcomeComponentImpl(ContainerWelcomeModule module) {
                // The adapter wraps this graph's scoped view and the activity context.
                Provider<ContainerWelcomeAdapter> adapterProvider = DoubleCheck.provider(
                        () -> new ContainerWelcomeAdapter(viewProvider.get(), activityContextProvider.get()));
                // The presenter mixes scoped objects (static config, branding use case) with new
                // ones made when it is first built. Those new ones are the preferences, a
                // ConfigDAO, an AuthorizationUseCase over a fresh credentials preference, and an
                // AbcRegistrationUseCase given the application context rather than the activity's.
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
                injectMVPActivity(activity, viewProvider.get(), presenterProvider.get());
            }
        }

        private final class ContainerZeroComponentImpl implements ContainerZeroComponent {
            private final Provider<ContainerZeroView> viewProvider = DoubleCheck.provider(ContainerZeroView::new);
            private final Provider<ContainerZeroPresenter> presenterProvider;

            private ContainerZeroComponentImpl(ContainerZeroModule module) {
                // Needs only the module's navigation, and is built once per graph.
                presenterProvider = DoubleCheck.provider(() -> new ContainerZeroPresenter(module.containerZeroNavigation()));
            }

            @Override
            public void inject(ContainerZeroActivity activity) {
                injectMVPActivity(activity, viewProvider.get(), presenterProvider.get());
            }
        }
    }
}
