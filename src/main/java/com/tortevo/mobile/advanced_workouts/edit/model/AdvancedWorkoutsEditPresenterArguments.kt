/*
 * Input for the edit presenter: the list of exercises to edit.
 */
package com.tortevo.mobile.advanced_workouts.edit.model

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

data class AdvancedWorkoutsEditPresenterArguments(val exercises: ArrayList<AdvancedWorkoutsExercise>)
