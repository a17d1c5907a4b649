/*
 * Gives the brand's main colour from the brand_main resource; the drawable factory and the branded
 * button both read it here.
 */
package com.tortevo.mobile.core.dynamic_branding;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.tortevo.mobile.R;

/** The brand's colours. */
public final class BrandingColorFactory {

    private BrandingColorFactory() {
    }

    public static int getMainDynamicColor(Context context) {
        return ContextCompat.getColor(context, R.color.brand_main);
    }
}
