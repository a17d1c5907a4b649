package android.databinding;

import android.view.View;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.databinding.ActivityContainerZeroBinding;
import com.tortevo.mobile.databinding.LayoutLoadResourcesBinding;

/** Maps each binding layout's root tag to its layout and binding class. */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_container_zero) {
            return ActivityContainerZeroBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.layout_load_resources) {
            return LayoutLoadResourcesBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_container_zero_0":
                return R.layout.activity_container_zero;
            case "layout/layout_load_resources_0":
                return R.layout.layout_load_resources;
            default:
                return 0;
        }
    }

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
