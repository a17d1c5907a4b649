/*
 * Produces the exercise details template view, typed as a BaseView of
 * IAdvancedWorkoutsExerciseDetailsActionsListener, by handing a DynamicExerciseView from its
 * provider to the module's provideTemplateView. The module decides which view object comes back,
 * and this class only checks it is not null.
 */
package com.tortevo.mobile.advanced_workouts.details;

import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener;
import com.tortevo.mobile.advanced_workouts.details.view.templates.DynamicExerciseView;
import com.tortevo.mobile.core.presentation.view.BaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvancedWorkoutsExerciseDetailsModule_ProvideTemplateViewFactory implements Factory<BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener>> {
  private final AdvancedWorkoutsExerciseDetailsModule module;

  /**
   * Resolved inside get, once per call, not when this factory is built.
   */
  private final Provider<DynamicExerciseView> dynamicExerciseViewProvider;

  public AdvancedWorkoutsExerciseDetailsModule_ProvideTemplateViewFactory(
      AdvancedWorkoutsExerciseDetailsModule module,
      Provider<DynamicExerciseView> dynamicExerciseViewProvider) {
    this.module = module;
    this.dynamicExerciseViewProvider = dynamicExerciseViewProvider;
  }

  @Override
  public BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener> get() {
    // The module receives the concrete DynamicExerciseView and returns it under the listener-typed
    // BaseView type; a null return is rejected with a NullPointerException.
    return Preconditions.checkNotNull(module.provideTemplateView(dynamicExerciseViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener>> create(
      AdvancedWorkoutsExerciseDetailsModule module,
      Provider<DynamicExerciseView> dynamicExerciseViewProvider) {
    return new AdvancedWorkoutsExerciseDetailsModule_ProvideTemplateViewFactory(module, dynamicExerciseViewProvider);
  }
}
