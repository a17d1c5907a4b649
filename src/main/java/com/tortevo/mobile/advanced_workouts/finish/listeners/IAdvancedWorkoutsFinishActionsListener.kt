/*
 * Actions the finish screen raises: resume, add exercise, finish, and confirm an unfinished
 * submission.
 */
package com.tortevo.mobile.advanced_workouts.finish.listeners

interface IAdvancedWorkoutsFinishActionsListener {
    fun onResumeWorkout()

    fun onAddExercise()

    fun onFinishWorkout()

    fun onNotFinishedWorkoutSubmitionConfirmed()
}
