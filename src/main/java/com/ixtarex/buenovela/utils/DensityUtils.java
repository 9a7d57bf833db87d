package com.ixtarex.buenovela.utils;

import android.content.Context;

/**
 * dp to pixels under the names that the author and follower pages call; DimensionPixelUtil does
 * the work.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return DimensionPixelUtil.dip2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return DimensionPixelUtil.dip2px(context, dp);
    }
}
