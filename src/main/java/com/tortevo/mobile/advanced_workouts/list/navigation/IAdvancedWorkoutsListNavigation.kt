/*
 * Declares the screens the workouts list can open: one exercise's details, training plans for
 * several exercises, or the welcome screen.
 */
package com.tortevo.mobile.advanced_workouts.list.navigation

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsListNavigation {
    fun goToWorkoutDetails(exercise: AdvancedWorkoutsExercise)
    fun goToTrainingPlans(exercises: ArrayList<AdvancedWorkoutsExercise>)
    fun goToWorkoutsWelcome()
}
