package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortevo.mobile.R;

/** Binding of layout_load_resources: the brand-resources loader. */
public class LayoutLoadResourcesBinding extends ViewDataBinding {

    public final View contentView;

    public LayoutLoadResourcesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        contentView = root.findViewById(R.id.content_view);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutLoadResourcesBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_load_resources_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLoadResourcesBinding(bindingComponent, view);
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
