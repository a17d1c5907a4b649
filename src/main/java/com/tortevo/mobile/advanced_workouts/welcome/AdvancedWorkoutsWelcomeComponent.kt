/*
 * Dagger subcomponent for the welcome screen, scoped so it holds one presenter per component.
 */
package com.tortevo.mobile.advanced_workouts.welcome

import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [AdvancedWorkoutsWelcomeModule::class])
interface AdvancedWorkoutsWelcomeComponent {
    fun inject(activity: AdvancedWorkoutsWelcomeActivity)
}
