/*
 * Declares the screen-scoped subgraph, built from the details module, that injects the details
 * activity.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details

import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [TrainingPlansDetailsModule::class])
interface TrainingPlansDetailsComponent {

    fun inject(activity: TrainingPlansDetailsActivity)
}
