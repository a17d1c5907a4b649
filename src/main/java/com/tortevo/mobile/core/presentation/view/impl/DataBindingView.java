/*
 * Binds the inflated root to its binding and pushes the listener and each view model into that
 * binding, running pending bindings at once so the screen updates immediately. The binding exists
 * only from initViewComponents until releaseViewComponents, and outside that window the listener
 * is only kept in the field and data is ignored.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortevo.mobile.BR;

/**
 * A view whose layout is a binding layout: the view model goes to its {@code viewModel} variable
 * and the listener to its {@code actionsListener} variable.
 */
public class DataBindingView<B extends ViewDataBinding, VM, L> extends BaseDataView<VM, L> {

    protected B binding;

    public DataBindingView(int layoutId) {
        super(layoutId);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        binding = DataBindingUtil.bind(rootView);
    }

    @Override
    public void setActionsListener(L actionsListener) {
        super.setActionsListener(actionsListener);
        // Before initViewComponents the binding is null, so the listener reaches the layout only
        // if it is set after binding.
        if (binding != null) {
            binding.setVariable(BR.actionsListener, actionsListener);
            binding.executePendingBindings();
        }
    }

    @Override
    public void displayData(VM viewModel) {
        // A null view model is dropped, which leaves the last shown one on screen.
        if (viewModel != null && binding != null) {
            binding.setVariable(BR.viewModel, viewModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public void releaseViewComponents() {
        if (binding != null) {
            binding.unbind();
        }
        binding = null;
        super.releaseViewComponents();
    }
}
