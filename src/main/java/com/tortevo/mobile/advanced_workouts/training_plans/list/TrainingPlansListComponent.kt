/*
 * Screen-scoped Dagger subcomponent that injects TrainingPlansListFragment using
 * TrainingPlansListModule.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list

import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
@dagger.Subcomponent(modules = [(TrainingPlansListModule::class)])
interface TrainingPlansListComponent {

    fun inject(fragment: TrainingPlansListFragment)
}
