/*
 * Dagger subcomponent at ScreenScope that injects the tabbed advanced-workouts activity.
 */
package com.tortevo.mobile.advanced_workouts.tab

import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [AdvancedWorkoutsTabbedModule::class])
interface AdvancedWorkoutsTabbedComponent {
    fun inject(activity: AdvancedWorkoutsTabbedActivity)
}
