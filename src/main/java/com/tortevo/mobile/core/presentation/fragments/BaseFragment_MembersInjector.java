/*
 * Writes the injected view and presenter straight into BaseFragment's protected fields, which
 * works because it lives in the same package; BaseFragment.onCreateView needs both set before it
 * runs.
 */
package com.tortevo.mobile.core.presentation.fragments;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;

/** Sets the view and presenter fields of {@link BaseFragment}. */
public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <V extends BaseView, P extends BasePresenter> void injectViewMVP(BaseFragment<V, P> instance, V viewMVP) {
        instance.viewMVP = viewMVP;
    }

    public static <V extends BaseView, P extends BasePresenter> void injectPresenter(BaseFragment<V, P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
