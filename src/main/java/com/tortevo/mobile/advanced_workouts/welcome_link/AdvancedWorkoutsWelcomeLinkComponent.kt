/*
 * Screen-scoped Dagger subcomponent that builds the linking screen's graph from its module and
 * injects the activity.
 */
package com.tortevo.mobile.advanced_workouts.welcome_link

import com.tortevo.mobile.inject.scopes.ScreenScope

import dagger.Subcomponent

@ScreenScope
@Subcomponent(
    modules = [(AdvancedWorkoutsWelcomeLinkModule::class)]
)
interface AdvancedWorkoutsWelcomeLinkComponent {
    fun inject(activity: AdvancedWorkoutsWelcomeLinkActivity)
}
