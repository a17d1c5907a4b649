/*
 * Keeps the last data it was given and shows it at once: setData stores the data, asks the
 * subclass for the view model and passes that to the view's displayData.
 */
package com.tortevo.mobile.core.presentation.adapter;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;

/** Turns the data into the view's model and shows it. */
public abstract class Adapter<D, VM> implements IDataAdapter<D> {

    private final BaseDataView<? super VM, ?> dataView;
    private D data;

    public Adapter(BaseDataView<? super VM, ?> view) {
        this.dataView = view;
    }

    protected abstract VM getViewModel(D data);

    @Override
    public void setData(D data) {
        this.data = data;
        dataView.displayData(getViewModel(data));
    }

    @Override
    public D getData() {
        return data;
    }
}
