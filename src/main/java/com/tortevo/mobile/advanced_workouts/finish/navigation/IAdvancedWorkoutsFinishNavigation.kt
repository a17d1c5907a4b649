/*
 * Navigation actions the workout-finish screen can trigger: resume, add exercises, libraries.
 */
package com.tortevo.mobile.advanced_workouts.finish.navigation

interface IAdvancedWorkoutsFinishNavigation {

    fun resumeWorkout()
    fun addMoreExercises()
    fun goToLibraries()
}
