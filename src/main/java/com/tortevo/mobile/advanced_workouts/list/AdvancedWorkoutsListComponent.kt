package com.tortevo.mobile.advanced_workouts.list

import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
interface AdvancedWorkoutsListComponent {
    fun inject(activity: AdvancedWorkoutsListFragment)
}
