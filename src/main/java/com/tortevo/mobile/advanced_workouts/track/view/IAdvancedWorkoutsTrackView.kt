/*
 * The pager view the tracking presenter controls.
 */
package com.tortevo.mobile.advanced_workouts.track.view

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsTrackView {
    fun getCurrentPage(): Int

    fun selectPage(position: Int)

    fun showProgress(exercises: List<AdvancedWorkoutsExercise>)
}
