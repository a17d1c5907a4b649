/*
 * Links a use case's progress to a screen: onStarted shows progress and onFinished hides it,
 * failures go to the error view, and subclasses supply only onData.
 */
package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.usecases.observable.BaseObserver;

/**
 * Shows progress while the use case runs, and its error, or the given message instead, when it
 * fails.
 */
public abstract class BaseProgressObserver2<T> extends BaseObserver<T> {

    private final Progressing progressView;
    private final IErrorView errorView;
    private final String errorMessage;

    public BaseProgressObserver2(Progressing progressView, IErrorView errorView, String errorMessage) {
        this.progressView = progressView;
        this.errorView = errorView;
        this.errorMessage = errorMessage;
    }

    @Override
    public abstract void onData(T data);

    @Override
    public void onStarted() {
        progressView.showProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        // A non-null message replaces the throwable for every failure; pass null to let the error
        // view show the throwable itself. onError itself does not hide the progress.
        if (errorMessage != null) {
            errorView.showError(errorMessage);
        } else {
            errorView.showError(throwable);
        }
    }

    @Override
    public void onFinished() {
        progressView.hideProgress();
    }
}
