/*
 * Contract for passing the current exercise list into the edit screen.
 */
package com.tortevo.mobile.advanced_workouts.edit.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsEditListAdapter {
    fun setData(data: List<AdvancedWorkoutsExercise>)
}
