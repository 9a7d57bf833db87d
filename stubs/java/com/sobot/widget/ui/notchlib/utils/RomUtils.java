// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): which maker's system the
// device runs, read from the build's manufacturer.
package com.sobot.widget.ui.notchlib.utils;

import android.os.Build;

public class RomUtils {
    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOnePlus() {
        return "oneplus".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
