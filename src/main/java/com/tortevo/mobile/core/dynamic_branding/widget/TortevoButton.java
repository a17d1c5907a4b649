/*
 * Colours a button for the brand: the constructor applies the main style, and setButtonStyle can
 * switch it later.
 */
package com.tortevo.mobile.core.dynamic_branding.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;

/** A button in the brand's colours: filled (main) or outlined in the brand's colour (secondary). */
public class TortevoButton extends AppCompatButton {

    public static final int MAIN_BUTTON = 0;
    public static final int SECONDARY_BUTTON = 1;

    public TortevoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonStyle(MAIN_BUTTON);
    }

    public void setButtonStyle(int style) {
        int brand = BrandingColorFactory.getMainDynamicColor(getContext());
        int white = ContextCompat.getColor(getContext(), R.color.white);
        // Any style other than MAIN_BUTTON, not only SECONDARY_BUTTON, gets a white tint with text
        // in the brand's colour; style 1 and style 5 both give that look.
        setSupportBackgroundTintList(ColorStateList.valueOf(style == MAIN_BUTTON ? brand : white));
        setTextColor(style == MAIN_BUTTON ? white : brand);
    }
}
