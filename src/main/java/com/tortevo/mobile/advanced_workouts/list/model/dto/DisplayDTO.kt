package com.tortevo.mobile.advanced_workouts.list.model.dto

/**
 * How a field is entered: a duration's inputs, largest unit first ("h", "min", "sec").
 */
data class DisplayDTO(val inputs: List<String>? = null)
