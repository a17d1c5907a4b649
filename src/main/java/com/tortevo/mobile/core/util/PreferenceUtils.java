/*
 * Opens the app's single private shared-preferences file, so every caller reads and writes the
 * same store under one fixed name.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtils {

    public static final String APP_PREFERENCES = "tortevo_app";

    private PreferenceUtils() {
    }

    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
    }
}
