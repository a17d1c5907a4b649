/*
 * Declares what one activity's Dagger subcomponent, configured by ActivityModule, hands out. It
 * provides the activity's ShadowActivityResult and a fragment-level component, and for each screen
 * it has a method that takes that screen's module and returns the screen's component. Components
 * returned here draw both on this activity graph and on the application graph above it, so they
 * share the singletons of each level.
 */
package com.tortevo.mobile.inject.components;

import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity;
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditComponent;
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditModule;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishComponent;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishModule;
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedComponent;
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedModule;
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackComponent;
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackModule;
import com.tortevo.mobile.advanced_workouts.training_plans.details.TrainingPlansDetailsComponent;
import com.tortevo.mobile.advanced_workouts.training_plans.details.TrainingPlansDetailsModule;
import com.tortevo.mobile.advanced_workouts.welcome.AdvancedWorkoutsWelcomeComponent;
import com.tortevo.mobile.advanced_workouts.welcome.AdvancedWorkoutsWelcomeModule;
import com.tortevo.mobile.advanced_workouts.welcome_link.AdvancedWorkoutsWelcomeLinkComponent;
import com.tortevo.mobile.advanced_workouts.welcome_link.AdvancedWorkoutsWelcomeLinkModule;
import com.tortevo.mobile.connected_apps.shealth.SHealthPromptComponent;
import com.tortevo.mobile.connected_apps.shealth.di.SHealthPromptModule;
import com.tortevo.mobile.container.welcome.ContainerWelcomeComponent;
import com.tortevo.mobile.container.welcome.ContainerWelcomeModule;
import com.tortevo.mobile.container.zero.ContainerZeroComponent;
import com.tortevo.mobile.container.zero.ContainerZeroModule;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.inject.modules.ActivityModule;

import dagger.Subcomponent;

/** The graph of one activity; each screen's component hangs below it. */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /** The activity's results, which it hands in from {@code onActivityResult}. */
    ShadowActivityResult shadowActivityResult();

    /**
     * Fragment-level components come from here, so fragments share this activity's scoped objects.
     */
    FragmentComponent fragmentComponent();

    /**
     * Each `add…` method takes the screen's module, which supplies that screen's own inputs, such
     * as navigation or arguments, and returns a component whose inject method fills the screen.
     */
    ContainerWelcomeComponent addContainerWelcomeComponent(ContainerWelcomeModule module);

    ContainerZeroComponent addContainerZeroComponent(ContainerZeroModule module);

    /** The details screen's activity holds only the fragment; it gets the base fields. */
    void inject(AdvancedWorkoutsExerciseDetailsActivity activity);

    /**
     * The advanced-workouts screens below follow the same pattern: one module in, one screen
     * component out.
     */
    AdvancedWorkoutsTabbedComponent addAdvancedWorkoutsTabbedComponent(AdvancedWorkoutsTabbedModule module);

    AdvancedWorkoutsEditComponent addAdvancedWorkoutsEditComponent(AdvancedWorkoutsEditModule module);

    AdvancedWorkoutsTrackComponent addAdvancedWorkoutsTrackComponent(AdvancedWorkoutsTrackModule module);

    AdvancedWorkoutsFinishComponent addAdvancedWorkoutsFinishComponent(AdvancedWorkoutsFinishModule module);

    TrainingPlansDetailsComponent addTrainingPlansDetailsComponent(TrainingPlansDetailsModule module);

    AdvancedWorkoutsWelcomeComponent addAdvancedWorkoutsWelcomeComponent(AdvancedWorkoutsWelcomeModule module);

    AdvancedWorkoutsWelcomeLinkComponent addAdvancedWorkoutsWelcomeLinkComponent(AdvancedWorkoutsWelcomeLinkModule module);

    /**
     * The S Health prompt screen's component, built from its own module, can also reach the
     * application's S Health bindings.
     */
    SHealthPromptComponent addSHealthPromptComponent(SHealthPromptModule module);
}
