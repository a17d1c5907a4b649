/*
 * Holds the exercise list after a change, together with its flow type.
 */
package com.tortevo.mobile.advanced_workouts.list.listeners

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

data class OnExerciseUpdatedArguments(val exercises: ArrayList<AdvancedWorkoutsExercise>, val flowType: Int)
