/*
 * Events from the exercise list: picking an exercise, typing a search, and refreshing.
 */
package com.tortevo.mobile.advanced_workouts.list.listeners

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsListActionsListener {
    fun onExerciseSelected(exercise: AdvancedWorkoutsExercise)

    fun onQueryTextChange(text: String)

    fun onRefreshClicked()
}
