/*
 * Contract for the adapter that receives the exercise and its editability.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter

interface IAdvancedWorkoutsExerciseDetailsDataAdapter {
    fun setData(data: AdvancedWorkoutsExerciseDetailsAdapterArguments)
}
