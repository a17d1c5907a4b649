/*
 * Dagger subcomponent, scoped to one screen, that injects the details fragment using a module
 * built from its arguments.
 */
package com.tortevo.mobile.advanced_workouts.details

import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [AdvancedWorkoutsExerciseDetailsModule::class])
interface AdvancedWorkoutsExerciseDetailsComponent {
    fun inject(fragment: AdvancedWorkoutsExerciseDetailsFragment)
}
