/*
 * Keeps the root view, its context and the actions listener that a screen hands in, and returns
 * the fixed layout id, while subclasses decide how data is drawn. The root and context are held
 * from initViewComponents until releaseViewComponents, but the listener stays set after release.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.content.Context;
import android.view.View;

import com.tortevo.mobile.core.presentation.view.BaseView;

/** A view that shows data of type D. */
public abstract class BaseDataView<D, L> implements BaseView<L> {

    protected final int layoutId;
    protected View rootView;
    protected Context viewContext;
    protected L actionsListener;

    public BaseDataView(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void initViewComponents(View rootView) {
        this.rootView = rootView;
        // A null root leaves the context null as well.
        this.viewContext = rootView == null ? null : rootView.getContext();
    }

    @Override
    public void setActionsListener(L actionsListener) {
        this.actionsListener = actionsListener;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void releaseViewComponents() {
        rootView = null;
        viewContext = null;
    }

    public abstract void displayData(D data);

    protected String getString(int resId) {
        // This needs a non-null context, so call it only between initViewComponents with a real
        // root and releaseViewComponents.
        return viewContext.getString(resId);
    }
}
