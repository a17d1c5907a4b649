/*
 * Holds the intent-derived values the tab module passes to the adapter and presenter.
 */
package com.tortevo.mobile.advanced_workouts.tab

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

data class AdvancedWorkoutsTabbedModuleArguments(
        val exercises: ArrayList<AdvancedWorkoutsExercise>,
        val flowType: Int)
