/*
 * Turns a failure into a long toast on the given activity, picking the message by the failure's
 * class: lost connection, server error, or anything else. The Throwable variant resolves a string
 * resource and hands the text to the String variant.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.app.Activity;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.presentation.view.IErrorView;

import java.io.IOException;

/** Tells the user why a server call failed: no connection, or the server's refusal. */
public class NetworkingErrorView implements IErrorView {

    private final Activity activity;

    public NetworkingErrorView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showError(Throwable throwable) {
        int message;
        // The checks run in this order, so a throwable that matches both classes gets the
        // connection message.
        if (throwable instanceof IOException) {
            message = R.string.error_no_connection;
        } else if (throwable instanceof TortevoException) {
            message = R.string.error_server;
        } else {
            message = R.string.error_unknown;
        }
        showError(activity.getString(message));
    }

    @Override
    public void showError(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
