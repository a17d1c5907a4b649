/*
 * Answers brand switches by reading boolean resources, so each brand's resource set decides them,
 * and the value is read again on each call.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;

import com.tortevo.mobile.R;

/** The brand's switches, from the app's resources. */
public class BrandConfig implements IBrandConfig {

    private final Context context;

    public BrandConfig(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSHealthEnabled() {
        return context.getResources().getBoolean(R.bool.is_shealth_enabled);
    }
}
