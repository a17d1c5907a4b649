package com.tortevo.mobile.core.presentation.view;

/** Tells the user that an action failed. */
public interface IErrorView {
    void showError(Throwable throwable);

    void showError(String message);
}
