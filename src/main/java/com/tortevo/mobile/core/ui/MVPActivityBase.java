/*
 * Wires one view and one presenter into the activity lifecycle: after injection it inflates and
 * binds the view, tells the presenter when the view can and cannot take input, and on destroy
 * detaches the presenter before the view releases its widgets.
 */
package com.tortevo.mobile.core.ui;

import android.os.Bundle;
import android.view.View;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;

/**
 * A screen with one view and one presenter: inflates the view's layout, gives the view its
 * listener (the presenter), then the presenter its view.
 */
public abstract class MVPActivityBase<V extends BaseView, P extends BasePresenter> extends ActivityBase {

    protected V viewMVP;
    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewMVP and presenter must be set by the injection inside super.onCreate, because they
        // are read right here.
        View root = getLayoutInflater().inflate(viewMVP.getLayoutId(), null);
        setContentView(root);
        viewMVP.initViewComponents(root);
        viewMVP.setActionsListener(presenter);
        presenter.setView(viewMVP);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    protected void onPause() {
        // The presenter hears of the pause before the platform's own onPause runs.
        presenter.onViewIsUnavailableForInteraction();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.unbindView();
        viewMVP.releaseViewComponents();
        super.onDestroy();
    }
}
