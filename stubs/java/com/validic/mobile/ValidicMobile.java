/*
 * Stand-in for the Validic SDK, which uploads health records to Validic's servers that cannot be
 * reached here. It keeps the session and its user in memory and the subscribed data types in the
 * "validic_sdk" shared preferences ("subscriptions"); it uploads nothing.
 */
package com.validic.mobile;

import android.content.Context;

public final class ValidicMobile {

    private static final ValidicMobile INSTANCE = new ValidicMobile();

    private Context context;

    public static ValidicMobile getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The context given to {@link #initialize}. */
    public Context getContext() {
        return context;
    }
}
