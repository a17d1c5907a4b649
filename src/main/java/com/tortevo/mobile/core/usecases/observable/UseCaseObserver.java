package com.tortevo.mobile.core.usecases.observable;

/** Receives a use case's events on the main thread. */
public interface UseCaseObserver<T> {
    void onStarted();

    void onData(T data);

    void onError(Throwable throwable);

    /** Called after {@link #onData} or {@link #onError}, once the run has ended. */
    default void onFinished() {
    }
}
