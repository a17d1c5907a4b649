/*
 * The inputs for a plan's details view.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.adapter

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises

/**
 * The plan with its exercises, along with the flags that decide what the details view offers.
 */
data class TrainingPlansDetailsDataAdapterArguments(val trainingPlanWithExercises: TrainingPlanWithExercises,
                                                    val editable: Boolean,
                                                    val isDefaultPlan: Boolean,
                                                    val isCreateTemplateEnabled: Boolean)
