/*
 * Converts dp values to pixels and reads the screen width in pixels.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.res.Resources;

public final class UIUtils {

    private UIUtils() {
    }

    public static int dpToPx(int dp) {
        // Scales by the system display density: at a density of 2.5, 3 dp gives 7.5, which rounds
        // to 8.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
