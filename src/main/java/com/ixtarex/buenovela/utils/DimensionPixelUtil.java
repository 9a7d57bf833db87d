package com.ixtarex.buenovela.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts between dp and pixels with the screen density.
 */
public final class DimensionPixelUtil {

    private DimensionPixelUtil() {
    }

    private static float density(Context context) {
        return context != null ? context.getResources().getDisplayMetrics().density
                : Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * density(context) + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / density(context) + 0.5f);
    }

    /** dp in pixels for the device's own density, for callers that hold no context. */
    public static int getDisValue(float dp) {
        return dip2px(null, dp);
    }
}
