/*
 * Provides a null-tolerant emptiness check for any character sequence.
 */
package com.tortevo.mobile.core.util;

public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
