/*
 * Binds the loader layout by hand and exposes its content view; it uses neither a view model nor a
 * listener.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.tortevo.mobile.R;

/** Binding of layout_load_resources: the brand-resources loader. */
public class LayoutLoadResourcesBinding extends BaseBinding<Object, Object> {

    public final View contentView;

    public LayoutLoadResourcesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        contentView = root.findViewById(R.id.content_view);
        init(root);
    }

    public static LayoutLoadResourcesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checks the root tag, which the container-zero binding relies on when binding its
        // included loader.
        return new LayoutLoadResourcesBinding(bindingComponent, checkTag(view, "layout/layout_load_resources_0"));
    }

    @Override
    protected void bind(Object viewModel, Object actionsListener) {
    }
}
