package com.tortevo.mobile.core.usecases;

/** Ends the delivery of events to one observer. */
public interface Subscription {
    void unsubscribe();
}
