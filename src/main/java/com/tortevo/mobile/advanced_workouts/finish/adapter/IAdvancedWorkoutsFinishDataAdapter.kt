/*
 * Contract for handing the workout's exercises to the finish summary.
 */
package com.tortevo.mobile.advanced_workouts.finish.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsFinishDataAdapter {
    fun setData(data: List<AdvancedWorkoutsExercise>)
}
