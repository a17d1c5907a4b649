package com.tortevo.mobile.core.dynamic_branding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;

import com.tortevo.mobile.R;

/** The brand's drawables; each call makes a new one, so callers may tint or change it. */
public final class BrandingDrawableFactory {

    private BrandingDrawableFactory() {
    }

    /** The round background of an exercise icon that is not selected. */
    public static Drawable bgExerciseIconNormal(Context context) {
        return circle(ContextCompat.getColor(context, R.color.gray1));
    }

    /** The round background of a selected exercise icon. */
    public static Drawable bgExerciseIconSelected(Context context) {
        return circle(BrandingColorFactory.getMainDynamicColor(context));
    }

    /** The round background of the icon of an exercise that is done. */
    public static Drawable bgExerciseIconChecked(Context context) {
        return circle(ContextCompat.getColor(context, R.color.exercise_checked));
    }

    private static Drawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
