package com.tortevo.mobile.core.usecases.observable;

/** An observer that ignores every event it does not override. */
public class BaseObserver<T> implements UseCaseObserver<T> {

    @Override
    public void onStarted() {
    }

    @Override
    public void onData(T data) {
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
