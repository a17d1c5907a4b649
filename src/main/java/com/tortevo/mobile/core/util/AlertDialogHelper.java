/*
 * Wraps an AlertDialog builder whose title and message are set at creation, behind chained setters
 * that each return the same helper. show then builds and displays the dialog.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.tortevo.mobile.R;

/** Builds the app's dialogs. */
public final class AlertDialogHelper {

    private final AlertDialog.Builder builder;

    private AlertDialogHelper(Context context, int title, int message) {
        // Title and message are string resource ids.
        builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
    }

    public static AlertDialogHelper create(Context context, int title, int message) {
        return new AlertDialogHelper(context, title, message);
    }

    public AlertDialogHelper setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** A cancel button that only closes the dialog. */
    public AlertDialogHelper setNegativeCancelDismissButton() {
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        return this;
    }

    /** Only the dialog's buttons close it. */
    public AlertDialogHelper setModal() {
        builder.setCancelable(false);
        return this;
    }

    public AlertDialog show() {
        // Each call builds and shows a new dialog from the same settings.
        return builder.show();
    }
}
