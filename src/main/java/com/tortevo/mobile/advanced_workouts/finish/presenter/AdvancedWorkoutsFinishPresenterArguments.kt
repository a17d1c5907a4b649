/*
 * Input for the finish presenter: the workout's exercises, checked and unchecked alike.
 */
package com.tortevo.mobile.advanced_workouts.finish.presenter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

data class AdvancedWorkoutsFinishPresenterArguments(val exercises: ArrayList<AdvancedWorkoutsExercise>)
