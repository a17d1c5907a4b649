/*
 * Root Dagger component, built from ApplicationModule and SHealthModule. It exposes a few app-wide
 * objects directly, creates an activity graph for each ActivityModule, and fills the fields of
 * background tasks and a boot receiver. Those tasks and the receiver are created outside the
 * graph.
 */
package com.tortevo.mobile.inject.components;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.advanced_workouts.UpdateAdvancedWorkoutsStatsTask;
import com.tortevo.mobile.advanced_workouts.finish.task.SubmitWorkoutTask;
import com.tortevo.mobile.advanced_workouts.list.task.LoadLibrariesTask;
import com.tortevo.mobile.advanced_workouts.training_plans.details.task.CreateTrainingPlanTask;
import com.tortevo.mobile.advanced_workouts.training_plans.details.task.DeleteTrainingPlanTask;
import com.tortevo.mobile.advanced_workouts.training_plans.details.task.UpdateTrainingPlanTask;
import com.tortevo.mobile.advanced_workouts.training_plans.task.LoadTrainingPlansTask;
import com.tortevo.mobile.advanced_workouts.welcome.task.LoadEGymUserInfoTask;
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsTask;
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor;
import com.tortevo.mobile.connected_apps.shealth.BootReceiver;
import com.tortevo.mobile.connected_apps.shealth.di.SHealthModule;
import com.tortevo.mobile.connected_apps.shealth.task.LoadValidicCredentialsTask;
import com.tortevo.mobile.connected_apps.shealth.usecases.ConnectValidicUseCase;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.my_profile.widget.egym_linking.task.GetEgymLinkingStatusIfAccountIsCreatedTask;
import com.tortevo.mobile.inject.modules.ApplicationModule;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import dagger.Component;

@ApplicationScope
@Component(modules = {ApplicationModule.class, SHealthModule.class})
public interface ApplicationComponent {

    IStaticConfig staticConfig();

    ObjectMapper objectMapper();

    // Each call with a module yields a separate activity graph with its own scoped objects.
    ActivityComponent activityComponent(ActivityModule module);

    // These objects already exist when handed in, so each inject method only sets their fields.
    // The object must be injected before it uses them.
    void inject(LoadLibrariesTask task);

    void inject(SubmitWorkoutTask task);

    void inject(LoadTrainingPlansTask task);

    void inject(CreateTrainingPlanTask task);

    void inject(UpdateTrainingPlanTask task);

    void inject(DeleteTrainingPlanTask task);

    void inject(UpdateAdvancedWorkoutsStatsTask task);

    void inject(GetEgymLinkingStatusIfAccountIsCreatedTask task);

    void inject(LoadEGymUserInfoTask task);

    void inject(BootReceiver receiver);

    void inject(LoadValidicCredentialsTask task);

    void inject(LoadChallengeParticipantsTask task);

    // Handed out directly, so callers obtain it from the component instead of having it injected.
    AppStatusInteractor appStatusInteractor();

    ConnectValidicUseCase connectValidicUseCase();
}
