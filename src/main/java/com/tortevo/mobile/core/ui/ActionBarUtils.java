/*
 * Null-tolerant helpers for the action bar: a screen without a bar, where the bar is null, is left
 * untouched.
 */
package com.tortevo.mobile.core.ui;

import android.support.v7.app.ActionBar;

public final class ActionBarUtils {

    private ActionBarUtils() {
    }

    public static void displayHomeAsUpButton(ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static void hide(ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
