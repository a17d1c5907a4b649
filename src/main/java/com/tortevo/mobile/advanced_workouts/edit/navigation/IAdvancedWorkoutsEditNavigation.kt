/*
 * Leaves the edit screen, carrying the exercise list back to the caller.
 */
package com.tortevo.mobile.advanced_workouts.edit.navigation

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsEditNavigation {
    fun goBack(exercises: ArrayList<AdvancedWorkoutsExercise>)
}
