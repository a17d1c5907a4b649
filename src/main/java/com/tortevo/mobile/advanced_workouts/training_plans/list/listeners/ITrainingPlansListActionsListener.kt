/*
 * Declares the user actions on the training plans list screen that the presenter handles:
 * selecting, refreshing, creating and searching plans.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.listeners

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises

interface ITrainingPlansListActionsListener {

    fun onTrainingPlanSelected(trainingPlan: TrainingPlanWithExercises)

    fun onRefreshClicked()

    fun onCreateNewPlan()

    fun onQueryTextChange(text: String)
}
