/*
 * Dagger subcomponent for the finish screen, using AdvancedWorkoutsFinishModule to inject
 * AdvancedWorkoutsFinishActivity.
 */
package com.tortevo.mobile.advanced_workouts.finish

import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [AdvancedWorkoutsFinishModule::class])
interface AdvancedWorkoutsFinishComponent {

    fun inject(activity: AdvancedWorkoutsFinishActivity)

}
