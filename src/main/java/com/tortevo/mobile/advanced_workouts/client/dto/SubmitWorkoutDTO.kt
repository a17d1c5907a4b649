package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * A finished workout: when it was submitted (local time) in which zone, and its exercises.
 */
@JsonPropertyOrder("timezone", "completedAt", "exercises")
data class SubmitWorkoutDTO(@get:JsonProperty("timezone") val timezone: String,
                            @get:JsonProperty("completedAt") val completedAt: String,
                            @get:JsonProperty("exercises") val exercises: List<SubmitExerciseDTO>)
