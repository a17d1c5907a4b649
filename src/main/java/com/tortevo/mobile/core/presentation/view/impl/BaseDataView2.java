package com.tortevo.mobile.core.presentation.view.impl;

/** A plain view (no binding layout) that shows data of type D. */
public abstract class BaseDataView2<D> extends BaseDataView<D, Object> {

    public BaseDataView2(int layoutId) {
        super(layoutId);
    }
}
