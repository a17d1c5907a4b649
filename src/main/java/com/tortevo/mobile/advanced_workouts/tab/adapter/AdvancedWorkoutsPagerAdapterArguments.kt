/*
 * Carries the exercise list and flow type that the pager adapter hands to its exercise-list page.
 */
package com.tortevo.mobile.advanced_workouts.tab.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

import java.util.ArrayList

data class AdvancedWorkoutsPagerAdapterArguments(
        val exercises: ArrayList<AdvancedWorkoutsExercise>,
        val flowType: Int)
