/*
 * Stand-in for the Validic SDK, which uploads health records to Validic's servers that cannot be
 * reached here. It keeps the session and its user in memory and the subscribed data types in the
 * "validic_sdk" shared preferences ("subscriptions"); it uploads nothing.
 */
package com.validic.mobile.shealth;

public final class SHealthSubscription {

    /** Kinds of past records that can be fetched. */
    public enum SHealthHistoricalSet {
        FITNESS
    }

    private SHealthSubscription() {
    }
}
