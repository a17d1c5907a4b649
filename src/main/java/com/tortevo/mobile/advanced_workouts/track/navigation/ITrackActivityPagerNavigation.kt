/*
 * Navigation that ends the workout with its exercises.
 */
package com.tortevo.mobile.advanced_workouts.track.navigation

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface ITrackActivityPagerNavigation {
    fun finishWorkout(exercises: ArrayList<AdvancedWorkoutsExercise>)
}
