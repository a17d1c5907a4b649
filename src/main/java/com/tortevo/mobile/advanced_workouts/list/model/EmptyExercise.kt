package com.tortevo.mobile.advanced_workouts.list.model

/**
 * An empty slot that pads the selection strip to the screen's width.
 */
class EmptyExercise
