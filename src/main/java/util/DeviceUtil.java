package util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import reader.xo.util.HwUtils;

/** The screen's notch, as the reader lays out around it. */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    public static boolean hasNotch(Context context) {
        return HwUtils.hasNotchInScreen(context);
    }

    /**
     * The notch's height in px: the cutout's top inset where the system reports one, else the
     * vendor's notch size, else the status bar height.
     */
    public static int getNotchHeight(Context context) {
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
            if (cutout != null && cutout.getSafeInsetTop() > 0) {
                return cutout.getSafeInsetTop();
            }
        }
        int[] size = HwUtils.getNotchSize();
        if (size != null && size.length > 1 && size[1] > 0) {
            return size[1];
        }
        return HwUtils.getStatusBarHeight(context);
    }
}
