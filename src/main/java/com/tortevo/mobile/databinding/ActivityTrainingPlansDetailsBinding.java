/*
 * Binds the training plan details layout by hand. The constructor finds the name and description
 * fields, the list and three buttons. On each rebind, bind copies the plan's title and description
 * into the fields, enables the fields and shows the buttons according to the view model's flags,
 * and routes each button's click to the actions listener.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.training_plans.details.listeners.ITrainingPlansDetailsActionsListener;
import com.tortevo.mobile.advanced_workouts.training_plans.details.viewmodel.TrainingPlanDetailsViewModel;

/** Binding of activity_training_plans_details: the plan, its exercises and its actions. */
public class ActivityTrainingPlansDetailsBinding extends BaseBinding<TrainingPlanDetailsViewModel, ITrainingPlansDetailsActionsListener> {

    public final EditText templateName;
    public final EditText templateDescription;
    public final RecyclerView recyclerView;
    public final Button addExercisesButton;
    public final Button startWorkoutButton;
    public final Button createTemplateButton;

    public ActivityTrainingPlansDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        templateName = root.findViewById(R.id.template_name);
        templateDescription = root.findViewById(R.id.template_description);
        recyclerView = root.findViewById(R.id.recycler_view);
        addExercisesButton = root.findViewById(R.id.add_exercises_button);
        startWorkoutButton = root.findViewById(R.id.start_workout_button);
        createTemplateButton = root.findViewById(R.id.create_template_button);
        init(root);
    }

    public static ActivityTrainingPlansDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ActivityTrainingPlansDetailsBinding(bindingComponent, checkTag(view, "layout/activity_training_plans_details_0"));
    }

    @Override
    protected void bind(TrainingPlanDetailsViewModel viewModel, ITrainingPlansDetailsActionsListener actionsListener) {
        if (viewModel != null) {
            // Goes through setTextIfChanged because these fields are editable and a rebind may
            // carry back the user's own typing.
            setTextIfChanged(templateName, viewModel.getTitle());
            setTextIfChanged(templateDescription, viewModel.getDescription());
            // One editable flag drives both fields and whether the add-exercises button is shown.
            templateName.setEnabled(viewModel.isEditable());
            templateDescription.setEnabled(viewModel.isEditable());
            addExercisesButton.setVisibility(viewModel.isEditable() ? View.VISIBLE : View.GONE);
            startWorkoutButton.setVisibility(viewModel.isStartWorkoutVisible() ? View.VISIBLE : View.GONE);
            createTemplateButton.setVisibility(viewModel.isCreateTemplateVisible() ? View.VISIBLE : View.GONE);
            // Visibility and enabled state are set separately, so the create button can be shown
            // yet disabled.
            createTemplateButton.setEnabled(viewModel.isCreateTemplateEnabled());
        }
        // Wired outside the null check, so a null listener removes all three click handlers.
        addExercisesButton.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onAddExercises());
        startWorkoutButton.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onStartWorkout());
        createTemplateButton.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onCreateTemplate());
    }

    /** Text typed by the user comes back here; setting it again would move the cursor. */
    private static void setTextIfChanged(EditText view, String text) {
        // Compares as strings: a field showing "Legs" with title "Legs" skips the write, while
        // "Leg" against "Legs" replaces it. A null text never counts as equal, so it is written on
        // every rebind.
        if (!view.getText().toString().equals(text)) {
            view.setText(text);
        }
    }
}
