/*
 * Carries a training plan's label, description and exercise list, serialized under the keys label,
 * description and exercises.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class SubmitTrainingPlanDTO (
        @JsonProperty("label")
        val label: String,
        @JsonProperty("description")
        val description: String,
        @JsonProperty("exercises")
        val exercises: List<SubmitExerciseDTO>)
