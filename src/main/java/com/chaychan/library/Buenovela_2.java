/*
 * Converts dp and sp sizes to whole pixels from the context's display metrics, and reads a color
 * by resource id.
 */
package com.chaychan.library;

import android.content.Context;

public class Buenovela_2 {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int Buenovela(Context context, int dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for non-negative input. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28. An int argument selects this dp
        // overload rather than the sp one.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    public static int Buenovela(Context context, float spValue) {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * density + 0.5f);
    }

    public static int novelApp(Context context, int colorResId) {
        return context.getResources().getColor(colorResId);
    }

}
