package com.tortevo.mobile.core.presentation.view;

/** Shows that the screen is waiting for work to finish. */
public interface Progressing {
    void showProgress();

    void hideProgress();
}
