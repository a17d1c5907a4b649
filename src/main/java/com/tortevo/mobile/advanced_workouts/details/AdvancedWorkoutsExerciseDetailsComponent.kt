package com.tortevo.mobile.advanced_workouts.details

import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * Screen-scoped component whose only job is to inject the exercise details fragment.
 */
@ScreenScope
interface AdvancedWorkoutsExerciseDetailsComponent {
    fun inject(activity: AdvancedWorkoutsExerciseDetailsFragment)
}
