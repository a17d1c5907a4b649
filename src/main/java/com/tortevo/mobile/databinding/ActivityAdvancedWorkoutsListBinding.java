/*
 * Binds the exercise list layout by hand. It holds the search field, list, progress and two
 * empty-state views for other code to drive, and its only binding is the retry button's click.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener;

/** Binding of activity_advanced_workouts_list: search, list and its states. */
public class ActivityAdvancedWorkoutsListBinding extends BaseBinding<Object, IAdvancedWorkoutsListActionsListener> {

    public final RecyclerView recyclerView;
    public final EditText searchView;
    public final View progress;
    public final View emptyView;
    public final View emptySearchView;

    public ActivityAdvancedWorkoutsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        searchView = root.findViewById(R.id.search_view);
        progress = root.findViewById(R.id.progress);
        emptyView = root.findViewById(R.id.empty_view);
        emptySearchView = root.findViewById(R.id.empty_search_view);
        init(root);
    }

    public static ActivityAdvancedWorkoutsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails fast when the view does not carry this layout's root tag.
        return new ActivityAdvancedWorkoutsListBinding(bindingComponent, checkTag(view, "layout/activity_advanced_workouts_list_0"));
    }

    @Override
    protected void bind(Object viewModel, IAdvancedWorkoutsListActionsListener actionsListener) {
        // The view model is ignored here. The retry button is searched for inside the empty view,
        // so that view must contain it, or calling setOnClickListener on null throws.
        emptyView.findViewById(R.id.retry_button).setOnClickListener(
                actionsListener == null ? null : v -> actionsListener.onRefreshClicked());
    }
}
