/*
 * Binds the create-new-plan row by hand. It finds no views and only makes a tap on the whole row
 * call the selected listener.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.training_plans.list.adapter.CreateNewTemplateItem;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

/** Binding of list_view_item_create_template: the row that creates a plan. */
public class ListViewItemCreateTemplateBinding extends BaseBinding<CreateNewTemplateItem, OnSelectedListener> {



    public ListViewItemCreateTemplateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);

        // Still calls init so that the root is tagged and a first rebind wires the click.
        init(root);
    }

    public static ListViewItemCreateTemplateBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ListViewItemCreateTemplateBinding(bindingComponent, checkTag(view, "layout/list_view_item_create_template_0"));
    }

    @Override
    protected void bind(CreateNewTemplateItem viewModel, OnSelectedListener actionsListener) {
        // The item carries no shown data; only the listener matters, and a null listener clears
        // the row's click.
        getRoot().setOnClickListener(actionsListener == null ? null : v -> actionsListener.onSelected());
    }
}
