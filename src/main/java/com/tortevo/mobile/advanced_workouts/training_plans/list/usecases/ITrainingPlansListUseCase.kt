/*
 * Loads the training plans list through the observable use case contract and supplies the default
 * name given to new plans.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.usecases

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase

interface ITrainingPlansListUseCase : ILoadDataObservableUseCase<List<TrainingPlanWithExercises>> {

    val defaultTrainingPlanName: String
}
