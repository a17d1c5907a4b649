/*
 * Binds the training plans list layout by hand. The search, list, progress and empty views are
 * exposed for other code, and bind only wires the retry button inside the empty view.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.training_plans.list.listeners.ITrainingPlansListActionsListener;

/** Binding of activity_training_plans_list: search, list and its states. */
public class ActivityTrainingPlansListBinding extends BaseBinding<Object, ITrainingPlansListActionsListener> {

    public final RecyclerView recyclerView;
    public final EditText searchView;
    public final View progress;
    public final View emptyView;
    public final View emptySearchView;

    public ActivityTrainingPlansListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        searchView = root.findViewById(R.id.search_view);
        progress = root.findViewById(R.id.progress);
        emptyView = root.findViewById(R.id.empty_view);
        emptySearchView = root.findViewById(R.id.empty_search_view);
        // Called after the lookups so that the rebind it requests finds the empty view set.
        init(root);
    }

    public static ActivityTrainingPlansListBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ActivityTrainingPlansListBinding(bindingComponent, checkTag(view, "layout/activity_training_plans_list_0"));
    }

    @Override
    protected void bind(Object viewModel, ITrainingPlansListActionsListener actionsListener) {
        // The view model is unused. If the empty view has no retry button, this call throws, and a
        // null listener clears the button's click.
        emptyView.findViewById(R.id.retry_button).setOnClickListener(
                actionsListener == null ? null : v -> actionsListener.onRefreshClicked());
    }
}
