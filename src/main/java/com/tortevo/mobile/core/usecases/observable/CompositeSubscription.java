/*
 * Holds several subscriptions and ends them in the order given, and with none, unsubscribe does
 * nothing.
 */
package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.usecases.Subscription;

/** Ends several subscriptions at once. */
public class CompositeSubscription implements Subscription {

    private final Subscription[] subscriptions;

    public CompositeSubscription(Subscription... subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public void unsubscribe() {
        for (Subscription subscription : subscriptions) {
            // An exception here stops the loop, so the later subscriptions are not ended.
            subscription.unsubscribe();
        }
    }
}
