package com.tortevo.mobile.advanced_workouts.list.exercise_selection.view

/**
 * The selection strip; its presenter only hands it data through the convert adapter.
 */
interface IExerciseSelectionListView
