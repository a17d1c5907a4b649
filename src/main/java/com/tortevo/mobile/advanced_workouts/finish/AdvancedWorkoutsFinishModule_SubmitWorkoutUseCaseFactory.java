/*
 * Supplies the use case built by module.submitWorkoutUseCase. get() resolves a TasksObservable and
 * passes it to the module, returning an ExecutableObservableUseCase whose input is a list of
 * AdvancedWorkoutsExercise entries. Its output type is Kotlin's Unit, which carries no data. The
 * module is held directly, while the TasksObservable is resolved again on every get().
 */
package com.tortevo.mobile.advanced_workouts.finish;

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

public final class AdvancedWorkoutsFinishModule_SubmitWorkoutUseCaseFactory implements Factory<ExecutableObservableUseCase<List<AdvancedWorkoutsExercise>, Unit>> {
  private final AdvancedWorkoutsFinishModule module;

  private final Provider<TasksObservable> tasksObservableProvider;

  public AdvancedWorkoutsFinishModule_SubmitWorkoutUseCaseFactory(
      AdvancedWorkoutsFinishModule module, Provider<TasksObservable> tasksObservableProvider) {
    this.module = module;
    this.tasksObservableProvider = tasksObservableProvider;
  }

  @Override
  public ExecutableObservableUseCase<List<AdvancedWorkoutsExercise>, Unit> get() {
    // As with the module's other providers, a null use case is rejected here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.submitWorkoutUseCase(tasksObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutableObservableUseCase<List<AdvancedWorkoutsExercise>, Unit>> create(
      AdvancedWorkoutsFinishModule module, Provider<TasksObservable> tasksObservableProvider) {
    return new AdvancedWorkoutsFinishModule_SubmitWorkoutUseCaseFactory(module, tasksObservableProvider);
  }
}
