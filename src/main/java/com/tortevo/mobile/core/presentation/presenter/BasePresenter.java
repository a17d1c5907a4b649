/*
 * Keeps its view from setView until unbindView, after which getView returns null; the two
 * interaction hooks do nothing unless overridden.
 */
package com.tortevo.mobile.core.presentation.presenter;

/** Holds the screen's view while it is attached. */
public class BasePresenter<V> {

    protected V view;

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public void unbindView() {
        view = null;
    }

    public void onViewIsAvailableForInteraction() {
    }

    public void onViewIsUnavailableForInteraction() {
    }
}
