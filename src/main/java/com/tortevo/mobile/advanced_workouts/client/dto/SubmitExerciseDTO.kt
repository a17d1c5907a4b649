package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue

/**
 * One exercise of a workout or plan as the server takes it; completedAt and timezone are empty
 * for an exercise that was not done.
 */
@JsonPropertyOrder("exerciseLibraryCode", "exerciseCode", "exerciseVersion", "completedAt", "timezone", "attributes")
data class SubmitExerciseDTO(@get:JsonProperty("exerciseLibraryCode") val libraryCode: String,
                             @get:JsonProperty("exerciseCode") val code: String,
                             @get:JsonProperty("exerciseVersion") val version: Int,
                             @get:JsonProperty("completedAt") val completedAt: String,
                             @get:JsonProperty("timezone") val timezone: String,
                             @get:JsonProperty("attributes") val value: IAttributesValue)
