/*
 * Holds the selected-exercises strip and its start button, and updates them from a selection view
 * model and a listener. The model decides whether the whole root is shown and what the button
 * says. The listener receives the button's taps. The model and the listener are applied
 * independently, so either may be null without affecting the other.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.viewmodel.SelectedExercisesViewModel;

/** Binding of view_selected_exercises: the selection strip and its button. */
public class ViewSelectedExercisesBinding extends BaseBinding<SelectedExercisesViewModel, IExerciseSelectionListActionsListener> {

    public final RecyclerView selectedExercisesList;
    public final Button startWorkoutButton;

    /**
     * Both views are found under the root before `init(root)` is called.
     */
    public ViewSelectedExercisesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        selectedExercisesList = root.findViewById(R.id.selected_exercises_list);
        startWorkoutButton = root.findViewById(R.id.start_workout_button);
        init(root);
    }

    public static ViewSelectedExercisesBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view that `checkTag` returns for this layout's tag string is used as the root.
        return new ViewSelectedExercisesBinding(bindingComponent, checkTag(view, "layout/view_selected_exercises_0"));
    }

    @Override
    protected void bind(SelectedExercisesViewModel viewModel, IExerciseSelectionListActionsListener actionsListener) {
        // With a null model, the root's visibility and the button text stay as the previous bind
        // left them, while the click handler below is still updated.
        if (viewModel != null) {
            // Visibility applies to the root, so a model that is not visible hides the list and
            // the button together.
            getRoot().setVisibility(viewModel.isVisible() ? View.VISIBLE : View.GONE);
            startWorkoutButton.setText(viewModel.getButtonText());
        }
        // A null listener removes the handler. Otherwise each tap calls `onStartWorkout`.
        startWorkoutButton.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onStartWorkout());
    }
}
