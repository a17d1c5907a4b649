/*
 * Binds the container-zero layout by hand, holding a nested binding for the included loader and
 * the zero content view; its bind does nothing.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.container.zero.listeners.IContainerZeroActionListener;
import com.tortevo.mobile.container.zero.viewmodel.ContainerZeroViewModel;

/** Binding of activity_container_zero: the included loader and the zero content. */
public class ActivityContainerZeroBinding extends BaseBinding<ContainerZeroViewModel, IContainerZeroActionListener> {

    public final LayoutLoadResourcesBinding loadResourcesContentView;
    public final View zeroContentView;

    public ActivityContainerZeroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The included view must carry the loader layout's tag, or its bind throws before this
        // binding is built.
        loadResourcesContentView = LayoutLoadResourcesBinding.bind(root.findViewById(R.id.load_resources_content_view), bindingComponent);
        zeroContentView = root.findViewById(R.id.zero_content_view);
        init(root);
    }

    public static ActivityContainerZeroBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ActivityContainerZeroBinding(bindingComponent, checkTag(view, "layout/activity_container_zero_0"));
    }

    @Override
    protected void bind(ContainerZeroViewModel viewModel, IContainerZeroActionListener actionsListener) {
    }
}
