package com.ixtarex.buenovela.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.util4.DeviceInfo;

/**
 * The device figures that the boot report sends with every request: storage, memory, hardware
 * name, and the screen size with its resolution tier.
 */
public final class ThemisUtils {

    private ThemisUtils() {
    }

    public static long getInternalStorageSize() {
        return DeviceInfo.getRomSize();
    }

    public static long getTotalMemory(Context context) {
        return DeviceInfo.getTotalMemory(context);
    }

    public static String getCpuModelStr() {
        return DeviceInfo.getHardwareName();
    }

    /** The size usable by the app, which can be smaller than the panel; null without a window manager. */
    public static DisplayMetrics getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return null;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * The tier is the first one that either side reaches: 1080 x 2400 is 1080P, since 2400 is at
     * least 1920 but below every larger tier.
     */
    public static String getSCDesc(int height, int width) {
        if (height >= 3840 || width >= 2160) {
            return "2160P";
        } else if (height >= 3120 || width >= 1440) {
            return "1440P";
        } else if (height >= 2712 || width >= 1220) {
            return "1220P";
        } else if (height >= 1920 || width >= 1080) {
            return "1080P";
        } else if (height >= 1280 || width >= 720) {
            return "720P";
        }
        return "540P";
    }
}
