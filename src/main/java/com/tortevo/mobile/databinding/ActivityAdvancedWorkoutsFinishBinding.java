/*
 * Binds the finish-workout layout by hand. The constructor finds the summary text and three
 * buttons, and bind shows the view model's summary and sends each button's click to its own
 * listener method. The base class calls bind on each rebind with the stored view model and
 * listener.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener;
import com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel;

/** Binding of activity_advanced_workouts_finish: the workout summary and its actions. */
public class ActivityAdvancedWorkoutsFinishBinding extends BaseBinding<FinishExercisesViewModel, IAdvancedWorkoutsFinishActionsListener> {

    public final TextView summary;
    public final Button resumeButton;
    public final Button addExerciseButton;
    public final Button finishButton;

    public ActivityAdvancedWorkoutsFinishBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        summary = root.findViewById(R.id.summary);
        resumeButton = root.findViewById(R.id.resume_button);
        addExerciseButton = root.findViewById(R.id.add_exercise_button);
        finishButton = root.findViewById(R.id.finish_button);
        // Called last so that the requested rebind sees all four views.
        init(root);
    }

    public static ActivityAdvancedWorkoutsFinishBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ActivityAdvancedWorkoutsFinishBinding(bindingComponent, checkTag(view, "layout/activity_advanced_workouts_finish_0"));
    }

    @Override
    protected void bind(FinishExercisesViewModel viewModel, IAdvancedWorkoutsFinishActionsListener actionsListener) {
        // The summary is the only value taken from the view model; a null view model leaves it
        // unchanged.
        if (viewModel != null) {
            summary.setText(viewModel.getSummaryText());
        }
        // Each button maps to one method (resume, add exercise, finish), and a null listener
        // clears all three.
        resumeButton.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onResumeWorkout());
        addExerciseButton.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onAddExercise());
        finishButton.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onFinishWorkout());
    }
}
