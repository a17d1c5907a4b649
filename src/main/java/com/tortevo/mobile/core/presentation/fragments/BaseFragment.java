/*
 * Wires one view and one presenter through the fragment's life: the activity's graph injects them
 * on attach, the view is inflated and linked to the presenter on create, the presenter is told
 * when the screen can be used, and both are released when the view goes.
 */
package com.tortevo.mobile.core.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.inject.components.FragmentComponent;

/**
 * A fragment with one view and one presenter, injected from its activity's graph when it is
 * attached.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter> extends Fragment {

    protected V viewMVP;
    protected P presenter;

    protected abstract void injectMVPComponents(FragmentComponent fragmentComponent);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an ActivityBase; any other activity fails this cast.
        injectMVPComponents(((ActivityBase) getActivity()).getActivityComponent().fragmentComponent());
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(viewMVP.getLayoutId(), container, false);
        viewMVP.initViewComponents(root);
        viewMVP.setActionsListener(presenter);
        presenter.setView(viewMVP);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    public void onPause() {
        // The presenter hears of the pause before the base class runs its own pause.
        presenter.onViewIsUnavailableForInteraction();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // unbindView runs before releaseViewComponents so the presenter no longer holds the view
        // when its parts are released.
        presenter.unbindView();
        viewMVP.releaseViewComponents();
        super.onDestroyView();
    }
}
