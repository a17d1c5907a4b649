/*
 * Shows a non-cancellable dialog that holds a spinner over the activity, and dismisses it on
 * request. The dialog is built once, on the first showProgress, and reused after that.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;

import com.tortevo.mobile.core.presentation.view.Progressing;

/** A modal spinner over the activity. */
public class ProgressView implements Progressing {

    private final Activity activity;
    private AlertDialog dialog;

    public ProgressView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showProgress() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity)
                    .setView(new ProgressBar(activity))
                    .setCancelable(false)
                    .create();
        }
        // Nothing is shown while the activity is finishing, so a late call has no visible effect.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void hideProgress() {
        // Before any showProgress there is no dialog, so hiding does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
