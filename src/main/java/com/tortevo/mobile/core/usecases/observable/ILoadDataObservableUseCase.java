package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.usecases.Subscription;

/** Loads data of type T; observers see the loading's events. */
public interface ILoadDataObservableUseCase<T> {
    Subscription subscribe(UseCaseObserver<T> observer, int subscribePolicy);

    void execute(int executePolicy);
}
