/*
 * Binds the edit-exercises layout by hand. Views are found by id in the constructor, and bind
 * shows the start button's text and enabled state and routes both buttons' clicks to the actions
 * listener. The recycler view is only looked up here; this class does not set its content.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener;
import com.tortevo.mobile.advanced_workouts.edit.viewmodel.EditExercisesViewModel;

/** Binding of activity_advanced_workouts_edit_list: the chosen exercises. */
public class ActivityAdvancedWorkoutsEditListBinding extends BaseBinding<EditExercisesViewModel, IAdvancedWorkoutsEditActionsListener> {

    public final RecyclerView recyclerView;
    public final Button addExerciseButton;
    public final Button startWorkoutButton;

    public ActivityAdvancedWorkoutsEditListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        addExerciseButton = root.findViewById(R.id.add_exercise_button);
        startWorkoutButton = root.findViewById(R.id.start_workout_button);
        // Requests the first rebind once all three views are found.
        init(root);
    }

    public static ActivityAdvancedWorkoutsEditListBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ActivityAdvancedWorkoutsEditListBinding(bindingComponent, checkTag(view, "layout/activity_advanced_workouts_edit_list_0"));
    }

    @Override
    protected void bind(EditExercisesViewModel viewModel, IAdvancedWorkoutsEditActionsListener actionsListener) {
        // A null view model leaves the start button's text and state as they were.
        if (viewModel != null) {
            startWorkoutButton.setText(viewModel.getStartWorkoutText());
            startWorkoutButton.setEnabled(viewModel.isStartEnabled());
        }
        // Listeners are reset on every rebind, so clearing the actions listener also removes both
        // click handlers.
        addExerciseButton.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onAddExercise());
        startWorkoutButton.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onStartWorkout());
    }
}
