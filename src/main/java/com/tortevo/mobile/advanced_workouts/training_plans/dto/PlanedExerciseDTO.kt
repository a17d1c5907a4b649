package com.tortevo.mobile.advanced_workouts.training_plans.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseDTO

/**
 * An exercise of a plan as the server sends it: the catalogue exercise and the plan's values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlanedExerciseDTO(val code: String,
                             val exerciseLibraryCode: String,
                             val exerciseCode: String,
                             val exercise: ExerciseDTO,
                             val attributes: IAttributesValue)
