/*
 * A use case that loads and observes the list of library exercises.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase

interface IAdvancedWorkoutsListUseCase : ILoadDataObservableUseCase<List<AdvancedWorkoutsExercise>>
