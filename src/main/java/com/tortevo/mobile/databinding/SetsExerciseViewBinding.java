/*
 * Holds the views of the sets-table layout and refreshes its add-set button from an exercise view
 * model and an actions listener. The constructor finds the views under the root, and `bind` is
 * then called with the current model and listener. Each call fully sets both the button's
 * visibility and its click handler, so a later bind replaces whatever an earlier one left.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener;
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.DynamicExerciseViewModel;

/** Binding of sets_exercise_view: the sets table. */
public class SetsExerciseViewBinding extends BaseBinding<DynamicExerciseViewModel, IAdvancedWorkoutsExerciseDetailsActionsListener> {

    public final LinearLayout attributeTitleContainer;
    public final RecyclerView recyclerView;
    public final Button addSetButton;

    /**
     * All three views are looked up under the given root before `init(root)` runs. Android's
     * `findViewById` returns null for an id that is not in that layout.
     */
    public SetsExerciseViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        attributeTitleContainer = root.findViewById(R.id.attribute_title_container);
        recyclerView = root.findViewById(R.id.recycler_view);
        addSetButton = root.findViewById(R.id.add_set_button);
        init(root);
    }

    public static SetsExerciseViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view that `checkTag` returns for this layout's tag string becomes the root of the
        // new binding.
        return new SetsExerciseViewBinding(bindingComponent, checkTag(view, "layout/sets_exercise_view_0"));
    }

    @Override
    protected void bind(DynamicExerciseViewModel viewModel, IAdvancedWorkoutsExerciseDetailsActionsListener actionsListener) {
        // A null model, or one that is not editable, hides the button with GONE, so it takes no
        // space in the layout.
        addSetButton.setVisibility(viewModel != null && viewModel.isEditable() ? View.VISIBLE : View.GONE);
        // A null listener clears any handler set by an earlier bind. Otherwise each tap calls
        // `onAddSet` on the listener passed to this bind.
        addSetButton.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onAddSet());
    }
}
