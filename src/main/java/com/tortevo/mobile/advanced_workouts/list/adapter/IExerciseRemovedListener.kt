/*
 * Lets callers remove one selected exercise, or replace them all, in the exercise list.
 */
package com.tortevo.mobile.advanced_workouts.list.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IExerciseRemovedListener {

    fun removeSelectedExercise(exercise: AdvancedWorkoutsExercise)

    fun replaceSelectedExercises(exercises: MutableList<AdvancedWorkoutsExercise>)

}
