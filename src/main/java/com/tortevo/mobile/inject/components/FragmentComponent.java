/*
 * Creates the child graphs of single fragment screens below a fragment's graph. Each method takes
 * that screen's module, already built by the caller, and returns a new subcomponent that sees the
 * bindings of this graph and its parents as well as the module's own.
 */
package com.tortevo.mobile.inject.components;

import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsComponent;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsModule;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListComponent;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListModule;
import com.tortevo.mobile.advanced_workouts.training_plans.list.TrainingPlansListComponent;
import com.tortevo.mobile.advanced_workouts.training_plans.list.TrainingPlansListModule;

import dagger.Subcomponent;

/** The graph of one fragment, below its activity's; each fragment screen's component hangs below it. */
@Subcomponent
public interface FragmentComponent {

    AdvancedWorkoutsExerciseDetailsComponent addAdvancedWorkoutsExerciseDetailsComponent(AdvancedWorkoutsExerciseDetailsModule module);

    AdvancedWorkoutsListComponent addAdvancedWorkoutsListComponent(AdvancedWorkoutsListModule module);

    TrainingPlansListComponent addTrainingPlansListComponent(TrainingPlansListModule module);
}
