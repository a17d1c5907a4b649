/*
 * Binds one editable cell of a set by hand; each rebind with a view model sets the field's input
 * type, value and enabled state.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.SimpleExerciseTemplateItemViewModel;

/** Binding of set_row_item_view: one cell of a set. */
public class SetRowItemViewBinding extends BaseBinding<SimpleExerciseTemplateItemViewModel, Object> {

    public final EditText setRowItemValue;

    public SetRowItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRowItemValue = root.findViewById(R.id.set_row_item_value);
        init(root);
    }

    public static SetRowItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        return new SetRowItemViewBinding(bindingComponent, checkTag(view, "layout/set_row_item_view_0"));
    }

    @Override
    protected void bind(SimpleExerciseTemplateItemViewModel viewModel, Object actionsListener) {
        // No listener is wired, and a null view model leaves the cell unchanged.
        if (viewModel != null) {
            setRowItemValue.setInputType(viewModel.getInputType());
            // Unlike the plan details fields, the value is written on every rebind without
            // comparing, replacing whatever the cell shows.
            setRowItemValue.setText(viewModel.getValue());
            setRowItemValue.setEnabled(viewModel.isEditable());
        }
    }
}
