package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.usecases.Subscription;

/** Runs with a parameter of type P and gives data of type T to its observers. */
public interface ExecutableObservableUseCase<P, T> {
    Subscription subscribe(UseCaseObserver<T> observer, int subscribePolicy);

    void execute(P parameter, int executePolicy);
}
