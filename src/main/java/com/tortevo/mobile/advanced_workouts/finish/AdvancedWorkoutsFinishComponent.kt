package com.tortevo.mobile.advanced_workouts.finish

import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * Screen-scoped component that injects the finish screen's dependencies into its activity.
 */
@ScreenScope
interface AdvancedWorkoutsFinishComponent {

    fun inject(activity: AdvancedWorkoutsFinishActivity)

}
