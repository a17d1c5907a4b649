package com.tortevo.mobile.advanced_workouts.training_plans.details.viewmodel

/**
 * The plan's name and description, editable or not, and its actions: add exercises (editable
 * plans), start the workout (saved plans) or create the plan (a new one).
 */
data class TrainingPlanDetailsViewModel(val title: String,
                                        val description: String,
                                        val isEditable: Boolean,
                                        val isStartWorkoutVisible: Boolean,
                                        val isCreateTemplateVisible: Boolean,
                                        val isCreateTemplateEnabled: Boolean)
