/*
 * Creates AdvancedWorkoutsFinishPresenter instances from six dependencies held as providers:
 * presenter arguments, navigation, the finish data adapter, the workout-submission use case, a
 * progress view and a networking error view. Nothing is resolved when the factory is built. Every
 * get call resolves all six providers and builds a new presenter from them. The static create
 * method wraps the same six providers in a new factory and adds no behaviour of its own.
 */
package com.tortevo.mobile.advanced_workouts.finish.presenter;

import com.tortevo.mobile.advanced_workouts.finish.adapter.IAdvancedWorkoutsFinishDataAdapter;
import com.tortevo.mobile.advanced_workouts.finish.navigation.IAdvancedWorkoutsFinishNavigation;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

public final class AdvancedWorkoutsFinishPresenter_Factory implements Factory<AdvancedWorkoutsFinishPresenter> {
  private final Provider<AdvancedWorkoutsFinishPresenterArguments> argumentsProvider;

  private final Provider<IAdvancedWorkoutsFinishNavigation> navigationProvider;

  private final Provider<IAdvancedWorkoutsFinishDataAdapter> dataAdapterProvider;

  /**
   * The full generic type, including the list element and Kotlin's Unit, must match the
   * presenter's constructor parameter exactly, because injection matches bindings by the complete
   * parameterised type and not by the raw ExecutableObservableUseCase.
   */
  private final Provider<ExecutableObservableUseCase<List<AdvancedWorkoutsExercise>, Unit>> submitWorkoutUseCaseProvider;

  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  public AdvancedWorkoutsFinishPresenter_Factory(
      Provider<AdvancedWorkoutsFinishPresenterArguments> argumentsProvider,
      Provider<IAdvancedWorkoutsFinishNavigation> navigationProvider,
      Provider<IAdvancedWorkoutsFinishDataAdapter> dataAdapterProvider,
      Provider<ExecutableObservableUseCase<List<AdvancedWorkoutsExercise>, Unit>> submitWorkoutUseCaseProvider,
      Provider<Progressing> progressViewProvider, Provider<NetworkingErrorView> errorViewProvider) {
    this.argumentsProvider = argumentsProvider;
    this.navigationProvider = navigationProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.submitWorkoutUseCaseProvider = submitWorkoutUseCaseProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public AdvancedWorkoutsFinishPresenter get() {
    // Java evaluates the provider calls left to right in constructor order. If any provider
    // throws, construction stops there and no presenter is returned.
    return new AdvancedWorkoutsFinishPresenter(argumentsProvider.get(), navigationProvider.get(), dataAdapterProvider.get(), submitWorkoutUseCaseProvider.get(), progressViewProvider.get(), errorViewProvider.get());
  }

  /**
   * Unlike a stateless factory, this one cannot be shared as a singleton because it must hold
   * these six providers, so each call allocates a new factory.
   */
  public static Factory<AdvancedWorkoutsFinishPresenter> create(
      Provider<AdvancedWorkoutsFinishPresenterArguments> argumentsProvider,
      Provider<IAdvancedWorkoutsFinishNavigation> navigationProvider,
      Provider<IAdvancedWorkoutsFinishDataAdapter> dataAdapterProvider,
      Provider<ExecutableObservableUseCase<List<AdvancedWorkoutsExercise>, Unit>> submitWorkoutUseCaseProvider,
      Provider<Progressing> progressViewProvider, Provider<NetworkingErrorView> errorViewProvider) {
    return new AdvancedWorkoutsFinishPresenter_Factory(argumentsProvider, navigationProvider, dataAdapterProvider, submitWorkoutUseCaseProvider, progressViewProvider, errorViewProvider);
  }
}
