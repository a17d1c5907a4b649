/*
 * Static setters that assign the view and the presenter into MVPActivityBase's protected fields,
 * which this class can reach because it shares their package. Each call only assigns the value
 * passed.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;

/** Sets the view and presenter fields of {@link MVPActivityBase}. */
public final class MVPActivityBase_MembersInjector {

    private MVPActivityBase_MembersInjector() {
    }

    public static <V extends BaseView, P extends BasePresenter> void injectViewMVP(MVPActivityBase<V, P> instance, V viewMVP) {
        instance.viewMVP = viewMVP;
    }

    public static <V extends BaseView, P extends BasePresenter> void injectPresenter(MVPActivityBase<V, P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
