/*
 * Binds one exercise row by hand. bind copies the view model's icon, name, provider, optional
 * attributes, tag, selection count and end icon onto the row, marks the row activated when
 * checked, and sends row and end-icon clicks to the listener. Optional texts go through show,
 * which hides a view with no text so it takes no space.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListItemActionsListener;
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel;

/** Binding of list_view_item_advanced_workouts: one exercise row. */
public class ListViewItemAdvancedWorkoutsBinding extends BaseBinding<AdvancedWorkoutsListItemViewModel, IAdvancedWorkoutsListItemActionsListener> {

    public final ImageView icon;
    public final TextView name;
    public final TextView provider;
    public final TextView firstAttribute;
    public final TextView secondAttribute;
    public final TextView thirdAttribute;
    public final TextView tag;
    public final TextView selectedCount;
    public final ImageView listEnd;

    public ListViewItemAdvancedWorkoutsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        icon = root.findViewById(R.id.icon);
        name = root.findViewById(R.id.name);
        provider = root.findViewById(R.id.provider);
        firstAttribute = root.findViewById(R.id.first_attribute);
        secondAttribute = root.findViewById(R.id.second_attribute);
        thirdAttribute = root.findViewById(R.id.third_attribute);
        tag = root.findViewById(R.id.tag);
        selectedCount = root.findViewById(R.id.selected_count);
        listEnd = root.findViewById(R.id.list_end);
        init(root);
    }

    public static ListViewItemAdvancedWorkoutsBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ListViewItemAdvancedWorkoutsBinding(bindingComponent, checkTag(view, "layout/list_view_item_advanced_workouts_0"));
    }

    @Override
    protected void bind(AdvancedWorkoutsListItemViewModel viewModel, IAdvancedWorkoutsListItemActionsListener actionsListener) {
        // Without a view model, every view keeps its earlier content and the activated state is
        // not touched.
        if (viewModel != null) {
            icon.setImageResource(viewModel.getPlaceholder());
            icon.setBackground(viewModel.getBackgroundDrawable());
            name.setText(viewModel.getName());
            provider.setText(viewModel.getProvider());
            show(firstAttribute, viewModel.getFirstAttributeText());
            show(secondAttribute, viewModel.getSecondAttributeText());
            show(thirdAttribute, viewModel.getThirdAttributeText());
            show(tag, viewModel.getTag());
            show(selectedCount, viewModel.getSelectedCount());
            listEnd.setImageDrawable(viewModel.getListEndDrawable());
            // Marks the whole row activated when the exercise is checked.
            getRoot().setActivated(viewModel.isChecked());
        }
        // A tap on the row selects the exercise and a tap on the end icon adds it; both handlers
        // are cleared when the listener is null.
        getRoot().setOnClickListener(actionsListener == null ? null : v -> actionsListener.onExerciseSelected());
        listEnd.setOnClickListener(actionsListener == null ? null : v -> actionsListener.onExerciseAdded());
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        // A null or empty text hides the view: null and "" become GONE, while "3 sets" is VISIBLE.
        // The text is written first, so a view that becomes visible again never shows stale text.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
