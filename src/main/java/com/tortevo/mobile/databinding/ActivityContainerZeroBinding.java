package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.container.zero.listeners.IContainerZeroActionListener;
import com.tortevo.mobile.container.zero.viewmodel.ContainerZeroViewModel;

/** Binding of activity_container_zero: the included loader and the zero content. */
public class ActivityContainerZeroBinding extends ViewDataBinding {

    public final LayoutLoadResourcesBinding loadResourcesContentView;
    public final View zeroContentView;
    private ContainerZeroViewModel mViewModel;
    private IContainerZeroActionListener mActionsListener;

    public ActivityContainerZeroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        loadResourcesContentView = LayoutLoadResourcesBinding.bind(root.findViewById(R.id.load_resources_content_view), bindingComponent);
        zeroContentView = root.findViewById(R.id.zero_content_view);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityContainerZeroBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_container_zero_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContainerZeroBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.viewModel) {
            mViewModel = (ContainerZeroViewModel) value;
            return true;
        } else if (variableId == BR.actionsListener) {
            mActionsListener = (IContainerZeroActionListener) value;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
