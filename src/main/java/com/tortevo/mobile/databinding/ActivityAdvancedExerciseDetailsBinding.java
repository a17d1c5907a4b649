/*
 * Binds the exercise details layout by hand. The constructor finds each view by id, then init
 * marks the binding dirty and requests a rebind. When the rebind runs, the base class passes its
 * stored view model and listener to bind, which copies the icon, texts and check-button state onto
 * the views and routes the button's clicks to the listener.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener;
import com.tortevo.mobile.advanced_workouts.details.viewModel.AdvancedWorkoutsExerciseDetailsViewModel;

/** Binding of activity_advanced_exercise_details: the exercise header and its sets table. */
public class ActivityAdvancedExerciseDetailsBinding extends BaseBinding<AdvancedWorkoutsExerciseDetailsViewModel, IAdvancedWorkoutsExerciseDetailsActionsListener> {

    public final ImageView icon;
    public final TextView label;
    public final TextView category;
    public final TextView description;
    public final TortevoButton checkButton;
    public final FrameLayout templateContainer;

    public ActivityAdvancedExerciseDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        icon = root.findViewById(R.id.icon);
        label = root.findViewById(R.id.label);
        category = root.findViewById(R.id.category);
        description = root.findViewById(R.id.description);
        checkButton = root.findViewById(R.id.check_button);
        templateContainer = root.findViewById(R.id.template_container);
        // This call must follow every lookup, since the rebind it requests reads these views.
        init(root);
    }

    public static ActivityAdvancedExerciseDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // checkTag throws unless the view's tag is this layout's tag.
        return new ActivityAdvancedExerciseDetailsBinding(bindingComponent, checkTag(view, "layout/activity_advanced_exercise_details_0"));
    }

    @Override
    protected void bind(AdvancedWorkoutsExerciseDetailsViewModel viewModel, IAdvancedWorkoutsExerciseDetailsActionsListener actionsListener) {
        // Without a view model, the views keep what they last showed.
        if (viewModel != null) {
            icon.setImageResource(viewModel.getIconRes());
            icon.setBackground(viewModel.getIconBackground());
            label.setText(viewModel.getLabel());
            category.setText(viewModel.getCategoryLabel());
            description.setText(viewModel.getDescription());
            // A button that isn't checkable is GONE and takes no space.
            checkButton.setVisibility(viewModel.isCheckable() ? View.VISIBLE : View.GONE);
            checkButton.setText(viewModel.getCheckButtonText());
            checkButton.setButtonStyle(viewModel.getButtonStyle());
        }
        // This sits outside the null check, so a null listener clears the click handler rather
        // than leaving an old one in place.
        checkButton.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onExerciseChecked());
    }
}
