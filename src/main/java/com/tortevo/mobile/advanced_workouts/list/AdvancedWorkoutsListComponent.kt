/*
 * Declares the screen-scoped Dagger subcomponent that injects the advanced-workouts list fragment
 * from its module.
 */
package com.tortevo.mobile.advanced_workouts.list

import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [AdvancedWorkoutsListModule::class])
interface AdvancedWorkoutsListComponent {
    fun inject(fragment: AdvancedWorkoutsListFragment)
}
