/*
 * Stand-in for the Validic SDK, which uploads health records to Validic's servers that cannot be
 * reached here. It keeps the session and its user in memory and the subscribed data types in the
 * "validic_sdk" shared preferences ("subscriptions"); it uploads nothing.
 */
package com.validic.mobile.record;

/** An uploaded health record. */
public class Record {

    public enum RecordType {
        FITNESS
    }
}
