/*
 * Binds the welcome layout by hand, finding the terms checkbox and the check button and routing
 * the button's clicks to the actions listener.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.welcome.listeners.IAdvancedWorkoutsActionsListener;

/** Binding of activity_advanced_workouts_welcome_egym: the terms and the check button. */
public class ActivityAdvancedWorkoutsWelcomeEgymBinding extends BaseBinding<Object, IAdvancedWorkoutsActionsListener> {

    public final CheckBox agreeWithTerms;
    public final Button checkButton;

    public ActivityAdvancedWorkoutsWelcomeEgymBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        agreeWithTerms = root.findViewById(R.id.agree_with_terms);
        checkButton = root.findViewById(R.id.check_button);
        // Requests the first rebind after both views are found.
        init(root);
    }

    public static ActivityAdvancedWorkoutsWelcomeEgymBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ActivityAdvancedWorkoutsWelcomeEgymBinding(bindingComponent, checkTag(view, "layout/activity_advanced_workouts_welcome_egym_0"));
    }

    @Override
    protected void bind(Object viewModel, IAdvancedWorkoutsActionsListener actionsListener) {
        // The view model is unused and the checkbox gets no listener here; only the check button
        // is wired, and a null listener clears it.
        checkButton.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onCheckClicked());
    }
}
