/*
 * Device display helpers for layout that detect navigation bars, screen notches and tablets, and
 * read system bar heights from platform resources and global settings. A vendor notch helper class
 * is loaded by name once, in the static initializer. The notch methods call it by reflection only
 * when it loaded, while hasNotchInScreen uses the platform DisplayCutout API from API 28. Most
 * lookups catch exceptions, log them through ErrorLogger and fall back to a fixed default.
 */
package reader.xo.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;

import reader.xo.ErrorLogger;

public class HwUtils {
    /**
     * Null when the class is absent, which makes the reflective notch methods return their
     * defaults.
     */
    public static Class<?> notchClass;

    static {
        try {
            notchClass = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
        } catch (ClassNotFoundException e) {
        }
    }

    public static boolean hasNavigationBar(Context context) {
        // Defaults to true, so a failed lookup reports a bar as present.
        boolean hasBar = true;

        try {
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            if (identifier > 0) {
                hasBar = resources.getBoolean(identifier);
            } else {
                // Without the framework resource, the property qemu.hw.mainkeys decides: "1" means
                // hardware keys, so no bar.
                Class propertiesClass = Class.forName("android.os.SystemProperties");
                Method getMethod = propertiesClass.getMethod("get", String.class);
                String mainKeys = (String) getMethod.invoke(propertiesClass, "qemu.hw.mainkeys");
                hasBar = !TextUtils.equals("1", mainKeys);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        return hasBar;
    }

    public static boolean hasNotchInScreen(Context context) {
        boolean hasNotch = false;

        try {
            Method method;
            if(Build.VERSION.SDK_INT >= 28){
                // The context must be an Activity here; any other context throws
                // ClassCastException, which is caught and reported as no notch.
                Activity act = (Activity)context;
                WindowInsets windowInsets = act.getWindow().getDecorView().getRootWindowInsets();
                // Insets are null until the decor view is attached, so an early call reports no
                // notch.
                if(windowInsets == null){
                    return false;
                }
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if(displayCutout == null || displayCutout.getBoundingRects() == null){
                    return false;
                }

                // Any cutout whose bounding rects list is non-null counts as a notch; the rects
                // themselves are not inspected.
                return true;
            } else if (notchClass != null) {
                method = notchClass.getDeclaredMethod("hasNotchInScreen");
                method.setAccessible(true);
                // Below API 28 the answer comes from the helper's static method, invoked with the
                // class as receiver.
                hasNotch = (Boolean)method.invoke(notchClass);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        return hasNotch;
    }

    public static int[] getNotchSize() {
        if (notchClass != null) {
            try {
                Method method = notchClass.getDeclaredMethod("getNotchSize");
                method.setAccessible(true);
                // Null is returned when the helper is absent or the call fails, so callers must
                // check the array.
                int[] size = (int[]) method.invoke(notchClass);
                return size;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }

        return null;
    }

    public static int getNotchOffset() {
        if (notchClass != null) {
            try {
                Method method = notchClass.getDeclaredMethod("getNotchOffset");
                method.setAccessible(true);
                int offset = (Integer) method.invoke(notchClass);
                return offset;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }

        return 0;
    }

    public static int getNavigationBarHeight(Context context) {
        try {
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // If the resource is missing, the identifier is 0 and this call throws, which the
            // catch turns into 0.
            return resources.getDimensionPixelSize(identifier);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return 0;
        }
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();

        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        // For example, at display density 2.75 the fallback gives 66 px.
        if (identifier <= 0) {
            // 取不到系统值时按 24dp 计算
            return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F, Resources.getSystem().getDisplayMetrics());
        }

        return resources.getDimensionPixelSize(identifier);
    }

    public static Uri getNavigationBarUri() {
        Uri uri = null;

        try {
            // Callers can observe this URI for changes to the same global setting that
            // isNavigationBarHide reads.
            uri = Settings.Global.getUriFor("navigationbar_is_min");
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        return uri;
    }

    public static boolean isNavigationBarHide(Context context) {
        try {
            // A value of 1 means the bar is minimized; a failed read reports hidden, while a
            // missing setting defaults to 0 and reports shown.
            int isMin = Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
            if (isMin == 1) {
                return true;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return true;
        }

        return false;
    }

    public static boolean isTabletDevice(Context context) {
        try {
            Configuration configuration = context.getResources().getConfiguration();
            // 15 masks the screen-size bits and 4 is the extra-large size class; the density check
            // must also pass.
            return (configuration.screenLayout & 15) == 4 && isDpiMatched(context);
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isDpiMatched(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // "window" is the window manager service name.
        WindowManager windowManager = (WindowManager)context.getSystemService("window");
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        int densityDpi = metrics.densityDpi;
        // Only the 160, 213, 240 and 320 dpi buckets match, so an extra-large screen at any other
        // density is not treated as a tablet.
        boolean matched = densityDpi == 160 || densityDpi == 240 || densityDpi == 213 || densityDpi == 320;
        return matched;
    }
}
