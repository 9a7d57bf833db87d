package reader.xo.util;

import android.content.Context;

import util.DensityUtil;

/** The reader's dp and sp to pixel conversions. */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return DensityUtil.sp2px(context, sp);
    }
}
