/*
 * Binds one training plan row by hand, showing the plan's name and exercise text and making a tap
 * on the row call the selected listener.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.training_plans.list.viewmodel.TrainingPlanListItemViewModel;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

/** Binding of list_view_item_training_plan: one plan row. */
public class ListViewItemTrainingPlanBinding extends BaseBinding<TrainingPlanListItemViewModel, OnSelectedListener> {

    public final TextView planName;
    public final TextView planExercises;

    public ListViewItemTrainingPlanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        planName = root.findViewById(R.id.plan_name);
        planExercises = root.findViewById(R.id.plan_exercises);
        // Requests the first rebind once both text views are found.
        init(root);
    }

    public static ListViewItemTrainingPlanBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ListViewItemTrainingPlanBinding(bindingComponent, checkTag(view, "layout/list_view_item_training_plan_0"));
    }

    @Override
    protected void bind(TrainingPlanListItemViewModel viewModel, OnSelectedListener actionsListener) {
        // A null view model leaves both texts as they were.
        if (viewModel != null) {
            planName.setText(viewModel.getPlanName());
            planExercises.setText(viewModel.getPlanExercises());
        }
        // Set on every rebind, so a null listener clears the row's click handler.
        getRoot().setOnClickListener(actionsListener == null ? null : v -> actionsListener.onSelected());
    }
}
