/*
 * Resolves data-binding layouts in two steps: getLayoutId turns a root view's tag string into a
 * layout resource id, and getDataBinder turns that id and the inflated view into the matching
 * binding by calling that binding class's static bind. The sixteen layouts that getLayoutId
 * recognises each have a branch in getDataBinder, so adding a binding layout means adding it to
 * both. convertBrIdToString maps the BR variable ids back to their names. Unknown input gives 0 or
 * null rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.databinding.ActivityAdvancedExerciseDetailsBinding;
import com.tortevo.mobile.databinding.ActivityAdvancedWorkoutsEditListBinding;
import com.tortevo.mobile.databinding.ActivityAdvancedWorkoutsFinishBinding;
import com.tortevo.mobile.databinding.ActivityAdvancedWorkoutsListBinding;
import com.tortevo.mobile.databinding.ActivityAdvancedWorkoutsWelcomeEgymBinding;
import com.tortevo.mobile.databinding.ActivityContainerZeroBinding;
import com.tortevo.mobile.databinding.ActivityTrainingPlansDetailsBinding;
import com.tortevo.mobile.databinding.ActivityTrainingPlansListBinding;
import com.tortevo.mobile.databinding.LayoutLoadResourcesBinding;
import com.tortevo.mobile.databinding.ListViewItemAdvancedWorkoutsBinding;
import com.tortevo.mobile.databinding.ListViewItemCreateTemplateBinding;
import com.tortevo.mobile.databinding.ListViewItemSectionBinding;
import com.tortevo.mobile.databinding.ListViewItemTrainingPlanBinding;
import com.tortevo.mobile.databinding.SetRowItemViewBinding;
import com.tortevo.mobile.databinding.SetsExerciseViewBinding;
import com.tortevo.mobile.databinding.ViewSelectedExercisesBinding;

/** Maps each binding layout's root tag to its layout and binding class. */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    /**
     * Checks layoutId against each binding layout in turn and binds the view to the one that
     * matches. For example, the tag "layout/list_view_item_section_0" gives
     * R.layout.list_view_item_section from getLayoutId, and that id selects
     * ListViewItemSectionBinding.bind(view, bindingComponent).
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_advanced_exercise_details) {
            return ActivityAdvancedExerciseDetailsBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.activity_advanced_workouts_edit_list) {
            return ActivityAdvancedWorkoutsEditListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.activity_advanced_workouts_finish) {
            return ActivityAdvancedWorkoutsFinishBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.activity_advanced_workouts_list) {
            return ActivityAdvancedWorkoutsListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.activity_advanced_workouts_welcome_egym) {
            return ActivityAdvancedWorkoutsWelcomeEgymBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.activity_container_zero) {
            return ActivityContainerZeroBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.activity_training_plans_details) {
            return ActivityTrainingPlansDetailsBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.activity_training_plans_list) {
            return ActivityTrainingPlansListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.layout_load_resources) {
            return LayoutLoadResourcesBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.list_view_item_advanced_workouts) {
            return ListViewItemAdvancedWorkoutsBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.list_view_item_create_template) {
            return ListViewItemCreateTemplateBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.list_view_item_section) {
            return ListViewItemSectionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.list_view_item_training_plan) {
            return ListViewItemTrainingPlanBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.set_row_item_view) {
            return SetRowItemViewBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.sets_exercise_view) {
            return SetsExerciseViewBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.view_selected_exercises) {
            return ViewSelectedExercisesBinding.bind(view, bindingComponent);
        }
        // Reached for any id that is not a binding layout, including the 0 from getLayoutId, so
        // callers must handle a null binding.
        return null;
    }

    /**
     * Returns null for every id, so no layout here can be bound from several root views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * A tag is the layout path plus "_0" for the root view. Null and unrecognised tags map to 0,
     * which is never a resource id, so getDataBinder finds no binding for them.
     */
    int getLayoutId(String tag) {
        // This check has to come before the switch, because a Java switch on a null String throws
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_advanced_exercise_details_0":
                return R.layout.activity_advanced_exercise_details;
            case "layout/activity_advanced_workouts_edit_list_0":
                return R.layout.activity_advanced_workouts_edit_list;
            case "layout/activity_advanced_workouts_finish_0":
                return R.layout.activity_advanced_workouts_finish;
            case "layout/activity_advanced_workouts_list_0":
                return R.layout.activity_advanced_workouts_list;
            case "layout/activity_advanced_workouts_welcome_egym_0":
                return R.layout.activity_advanced_workouts_welcome_egym;
            case "layout/activity_container_zero_0":
                return R.layout.activity_container_zero;
            case "layout/activity_training_plans_details_0":
                return R.layout.activity_training_plans_details;
            case "layout/activity_training_plans_list_0":
                return R.layout.activity_training_plans_list;
            case "layout/layout_load_resources_0":
                return R.layout.layout_load_resources;
            case "layout/list_view_item_advanced_workouts_0":
                return R.layout.list_view_item_advanced_workouts;
            case "layout/list_view_item_create_template_0":
                return R.layout.list_view_item_create_template;
            case "layout/list_view_item_section_0":
                return R.layout.list_view_item_section;
            case "layout/list_view_item_training_plan_0":
                return R.layout.list_view_item_training_plan;
            case "layout/set_row_item_view_0":
                return R.layout.set_row_item_view;
            case "layout/sets_exercise_view_0":
                return R.layout.sets_exercise_view;
            case "layout/view_selected_exercises_0":
                return R.layout.view_selected_exercises;
            default:
                return 0;
        }
    }

    /**
     * Inverse of BR: turns a variable id back into its name. Any id other than _all,
     * actionsListener and viewModel gives null.
     */
    String convertBrIdToString(int id) {
        switch (id) {
            case BR._all:
                return "_all";
            case BR.actionsListener:
                return "actionsListener";
            case BR.viewModel:
                return "viewModel";
            default:
                return null;
        }
    }
}
