package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortevo.mobile.BR;

/**
 * Base of the hand-written binding classes (no data-binding compiler runs): keeps a layout's
 * {@code viewModel} and {@code actionsListener} variables and, in {@link #bind}, does what the
 * layout's binding expressions would. A subclass finds its views, then calls {@link #init}.
 */
public abstract class BaseBinding<VM, L> extends ViewDataBinding {

    private VM mViewModel;
    private L mActionsListener;
    private boolean mDirty;

    protected BaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** Checks the layout's root tag; a view of another layout can't be bound. */
    protected static View checkTag(View view, String layoutTag) {
        if (!layoutTag.equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return view;
    }

    protected void init(View root) {
        setRootTag(root);
        invalidateAll();
    }

    /** Shows the view model and wires the listener; either may be null. */
    protected abstract void bind(VM viewModel, L actionsListener);

    public VM getViewModel() {
        return mViewModel;
    }

    public void setViewModel(VM viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public L getActionsListener() {
        return mActionsListener;
    }

    public void setActionsListener(L actionsListener) {
        mActionsListener = actionsListener;
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.viewModel) {
            setViewModel((VM) value);
            return true;
        } else if (variableId == BR.actionsListener) {
            setActionsListener((L) value);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        bind(mViewModel, mActionsListener);
    }
}
