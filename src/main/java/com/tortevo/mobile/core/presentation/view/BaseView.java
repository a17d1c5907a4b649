package com.tortevo.mobile.core.presentation.view;

import android.view.View;

/** A screen part inflated from {@link #getLayoutId()} that reports user actions to its listener. */
public interface BaseView<L> {
    void initViewComponents(View rootView);

    void setActionsListener(L actionsListener);

    int getLayoutId();

    void releaseViewComponents();
}
