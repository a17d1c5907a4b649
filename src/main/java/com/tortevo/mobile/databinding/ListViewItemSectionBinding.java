/*
 * Binds a group header row by hand. bind shows the group's name, exercise count and expand icon,
 * and a tap anywhere on the row calls the selected listener.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

/** Binding of list_view_item_section: a library or plan group header. */
public class ListViewItemSectionBinding extends BaseBinding<AdvancedWorkoutsListSectionViewModel, OnSelectedListener> {

    public final TextView name;
    public final TextView count;
    public final ImageView expandIcon;

    public ListViewItemSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        name = root.findViewById(R.id.name);
        count = root.findViewById(R.id.count);
        expandIcon = root.findViewById(R.id.expand_icon);
        // Requests the first rebind after the three views are found.
        init(root);
    }

    public static ListViewItemSectionBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ListViewItemSectionBinding(bindingComponent, checkTag(view, "layout/list_view_item_section_0"));
    }

    @Override
    protected void bind(AdvancedWorkoutsListSectionViewModel viewModel, OnSelectedListener actionsListener) {
        // A null view model keeps the header's earlier name, count and icon.
        if (viewModel != null) {
            name.setText(viewModel.getName());
            count.setText(viewModel.getExerciseCount());
            expandIcon.setImageResource(viewModel.getExpandIcon());
        }
        // The whole row is the click target; a null listener removes the handler.
        getRoot().setOnClickListener(actionsListener == null ? null : v -> actionsListener.onSelected());
    }
}
