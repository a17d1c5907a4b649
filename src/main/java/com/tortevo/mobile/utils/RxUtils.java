package com.tortevo.mobile.utils;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/** Blocking I/O calls as observables that run on the I/O scheduler. */
public final class RxUtils {

    private RxUtils() {
    }

    public static <T> Observable<T> fromIoCallable(Callable<T> callable) {
        return Observable.fromCallable(callable).subscribeOn(Schedulers.io());
    }

    /** Emits nothing and completes once the action has run. */
    public static Observable<Object> fromIoAction(Action action) {
        return Completable.fromAction(action).subscribeOn(Schedulers.io()).toObservable();
    }
}
