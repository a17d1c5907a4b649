/*
 * A screen-scoped Dagger subcomponent that builds the edit module's bindings and injects them into
 * the edit activity.
 */
package com.tortevo.mobile.advanced_workouts.edit

import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [AdvancedWorkoutsEditModule::class])
interface AdvancedWorkoutsEditComponent {

    fun inject(activity: AdvancedWorkoutsEditActivity)
}
