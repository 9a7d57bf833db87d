/*
 * Collects static helpers for an activity's screen: display size queries, window brightness, soft
 * keyboard hiding, system-bar visibility flags and cached system-bar heights. The applyDecorUi
 * overloads reduce a View, Dialog or Activity to its Window, where the mode constant picks one of
 * three flag builders. Two of those builders read the reader's night-mode setting to decide
 * whether light-bar flags are added. Status and navigation bar heights come from a static cache
 * filled through the update methods, then from saved preferences, then from the platform dimension
 * resources, all under the class lock. The brightness helpers write the window's screenBrightness,
 * so they change only that window and not the system setting.
 */
package com.ixtarex.buenovela.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.ixtarex.buenovela.AppConst;

import reader.xo.model.ReaderConfig;

public class ScreenUtils {
    /**
     * Uses the application context, so the lookup falls back through cache, preferences and system
     * resources as in the Context overload.
     */
    public static synchronized int getNavigationBarHeight() {
        return getNavigationBarHeight(AppConst.getApp());
    }

    public static void changeAppScreenBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Takes a percentage, so 50 becomes 0.5f; values above 100 give more than 1.0f, and only
        // updateScreenBrightnessMask clamps before calling here.
        lp.screenBrightness = ((float) brightness) / 100;
        activity.getWindow().setAttributes(lp);
    }

    public static int getHeightReturnInt() {
        WindowManager wm = (WindowManager) AppConst.getApp().getSystemService(Context.WINDOW_SERVICE);
        int height = 0;
        // Reads the default display through the application's window service; the result stays 0
        // if that service is unavailable.
        if (null!=wm)
            height = wm.getDefaultDisplay().getHeight();// 屏幕高度
        return height;
    }

    public static int getScreenHeight(Activity context) {
        // A null activity gives 0; the height comes from the activity's resource metrics, which
        // can be smaller than the real display height that getScreenHeight2 reads.
        if (null==context) return 0;
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenHeight = 0;
        if (null!=dm)
            screenHeight = dm.heightPixels;
        return screenHeight;
    }

    //获得屏幕的高度，获取的高度含有状态栏
    public static int getScreenHeight2(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        int screenHeight = 0;
        if (null!=dm) {
            // getRealMetrics fills in the full physical display size, so this can exceed
            // getScreenHeight when system bars take space.
            context.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            screenHeight = dm.heightPixels;
        }
        return screenHeight;
    }

    public static int getWidthReturnInt() { // 返回屏幕宽度
        WindowManager wm = (WindowManager) AppConst.getApp().getSystemService(Context.WINDOW_SERVICE);
        int width = 0;
        if (null!=wm)
            width = wm.getDefaultDisplay().getWidth();// 屏幕宽度
        return width;
    }

    public static int getScreenWidth(Activity mContext) {
        // A null activity gives 0; the width comes from the activity's resource metrics.
        if (null==mContext) return 0;
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = 0;
        if (null!=dm)
            screenWidth = dm.widthPixels;
        return screenWidth;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInput(View verificationEd, Activity context) {
        // Does nothing when either argument is null. The view's window token selects which
        // window's keyboard is hidden, and any exception from the service is swallowed.
        if (null==context) return;
        if (verificationEd != null) {
            try {
                InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null!=manager) {
                    // Hiding is attempted only when the manager reports an active input method.
                    if (manager.isActive()) {
                        InputMethodManager imm = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(verificationEd.getWindowToken(), 0);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Zero means unset: getNavigationBarHeight trusts only positive values here, and
     * updateNavigationBarHeight is the only writer in this class.
     */
    public static int navigationBarHeightCache; // cache
    public static int statusBarHeightCache; // cache
    /**
     * The base flags lay content out under both bars and hide the status bar with sticky
     * immersion, leaving the navigation bar shown. In night mode they are returned unchanged;
     * otherwise, on Android O and later for a phone, light status and navigation bar flags are
     * added so both bars draw dark icons.
     */
    public static int getFlagForHideStatusBar(boolean phone) {
        int sdk = Build.VERSION.SDK_INT;
        int flag  = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (ReaderConfig.getInstance().isNightMode()) {
            return flag;
        }
        if (sdk >= Build.VERSION_CODES.O) {
            if (phone) {
                flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        return flag;
    }

    public static int getFlagForShowBar(boolean phone) {
        int sdk = Build.VERSION.SDK_INT;
        boolean isDisableImmersivePhone = DeviceUtils.isDisableImmersivePhone();
        // Default flags apply unless DeviceUtils reports immersion disabled for this device, in
        // which case the same full-screen set as getFlagForHideStatusBar is used; the night-mode
        // and light-bar rules then apply exactly as there.
        int flag = 5888;
        if (isDisableImmersivePhone) {
            flag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (ReaderConfig.getInstance().isNightMode()) {
            return flag;
        }
        if (sdk >= Build.VERSION_CODES.O) {
            if (phone) {
                flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        return flag;
    }


    public static void applyDecorUi(View view, int mode, boolean phone) {
        Context context = view.getContext();
        // A view whose context is not an Activity is left unchanged.
        if (context instanceof Activity) {
            applyDecorUi(((Activity) context), mode, phone);
        }
    }

    public static void applyDecorUi(Dialog dialog, int mode, boolean phone) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        applyDecorUi(window, mode, phone);
    }

    public static void applyDecorUi(Activity ac, int mode, boolean phone) {
        Window window = ac.getWindow();
        if (window == null) {
            return;
        }
        int newMode = mode;

        // isInMultiWindowMode exists only from Android N. In split screen any requested mode
        // becomes MODE_HIDE_STATUS_ONLY, so the navigation bar stays visible there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (ac.isInMultiWindowMode()) {
                newMode = MODE_HIDE_STATUS_ONLY;
            }
        }
        applyDecorUi(window, newMode, phone);
    }

    /**
     * Mode values accepted by applyDecorUi(Window, ...); any other value leaves the decor view's
     * flags as they were.
     */
    public static final int MODE_SHOW_ALL = 0;
    public static final int MODE_HIDE_BAR = 1;
    public static final int MODE_HIDE_STATUS_ONLY = 2;

    public static void applyDecorUi(Window window, int mode, boolean phone) {
        View decorView = window.getDecorView();
        if (mode == MODE_SHOW_ALL) {
            decorView.setSystemUiVisibility(getFlagForShowBar(phone));
        } else if (mode == MODE_HIDE_BAR) {
            decorView.setSystemUiVisibility(getFlagForHideBar(phone));
        } else if (mode == MODE_HIDE_STATUS_ONLY) {
            decorView.setSystemUiVisibility(getFlagForHideStatusBar(phone));
        }
    }

    /**
     * Adds HIDE_NAVIGATION to the full-screen set so both bars are hidden; unlike the other
     * builders it ignores both phone and night mode.
     */
    public static int getFlagForHideBar(boolean phone) {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }


    /**
     * 根据实际状态来设置当前页面的亮度值
     *
     * @param mContext 当前Activity
     * @param bright   实际的亮度数值
     */
    public static void setAppScreenBrightness(Activity mContext, int bright) {
        Window localWindow = mContext.getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        // -1 hands control back to the system brightness. Any other value is read on a 0 to 255
        // scale, and 0 or less is raised to 1 so the value stays above zero; 128 gives about
        // 0.502f.
        if ((bright == -1)) {
            localLayoutParams.screenBrightness = -1.0F;
        } else {
            if (bright <= 0) {
                bright = 1;
            }
            localLayoutParams.screenBrightness = bright / 255.0F;
        }
        localWindow.setAttributes(localLayoutParams);
    }

    /**
     * 按百分比设置当前页面的亮度，小于10时取5，大于100时取100
     *
     * @param mContext 当前Activity
     * @param bright   亮度百分比
     */
    public static void updateScreenBrightnessMask(Activity mContext, int bright) {
        // Worked values: 7 becomes 5, giving 0.05f, and 150 becomes 100, giving 1.0f.
        if (bright < 10) {
            bright = 5;
        } else if (bright > 100) {
            bright = 100;
        }
        changeAppScreenBrightness(mContext, bright);
    }

    public static int getSystemScreenBrightness(Context context) {
        // 127 is returned when the setting cannot be read; a read value is on the platform's raw
        // brightness scale, not a percentage.
        int result = 127;
        try {
            result = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);

        }catch (Exception e){}
        return result;
    }


    /**
     * 获取系统关屏时间，单位毫秒
     * 如果出现异常，则返回-1
     */
    public static int getSystemScreenOffTimeOut(Activity mContext) throws Settings.SettingNotFoundException {
        int result = -1;
        try {
            result = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
            // Logging happens only when ALog reports a debuggable build.
            if (ALog.isDebuggable()) {
                ALog.e("getSystemScreenOffTimeOut = " + result);
            }
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * 设置系统关屏时间，单位毫秒
     */
    public static boolean setSystemScreenOffTimeOut(Activity context, int timeOut) {
        if (ALog.isDebuggable()) {
            ALog.e("setSystemScreenOffTimeOut = " + timeOut);
        }
        // Writing this system setting needs the write-settings permission; a SecurityException or
        // any other failure is swallowed, and false is returned.
        boolean result = false;
        try {
            result = Settings.System.putInt(context.getContentResolver(),
                    Settings.System.SCREEN_OFF_TIMEOUT, timeOut);


        } catch (Exception ignored) {
        }

        return result;
    }

    public synchronized static void updateNavigationBarHeight(int h) {
        // Passing 0 clears the cache, so the next read falls back to preferences and then
        // resources.
        if (navigationBarHeightCache != h) {
            navigationBarHeightCache = h;
        }
    }

    public synchronized static void updateStatusBarHeight(int h) {
        if (statusBarHeightCache != h) {
            statusBarHeightCache = h;
        }
    }

    /**
     * Sources are tried in order: a positive cached value, a positive value saved in SpData, then
     * the platform's navigation_bar_height dimension. The result is 0 if none of them yields a
     * value. The resource result is not stored back into the cache, so later calls repeat the
     * lookup.
     */
    public synchronized static int getNavigationBarHeight(Context context) {
        if (navigationBarHeightCache > 0) {
            return navigationBarHeightCache;
        }
        int height = 0;
        height = SpData.getNavigationBarHeight();
        if (height > 0) {
            return height;
        }
        if (context == null) {
            return height;
        }
        try {
            int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                height = context.getResources().getDimensionPixelSize(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    public synchronized static int getStatusBarHeight() {
        return getStatusBarHeight(AppConst.getApp());
    }

    /**
     * Same three-step lookup as getNavigationBarHeight, using statusBarHeightCache and the
     * status_bar_height dimension.
     */
    public synchronized static int getStatusBarHeight(Context context) {
        if (statusBarHeightCache > 0) {
            return statusBarHeightCache;
        }
        int height = 0;
        height = SpData.getStatusBarHeight();
        if (height > 0) {
            return height;
        }

        if (context == null) {
            return height;
        }

        try {
            int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                height = context.getResources().getDimensionPixelSize(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    public synchronized static int getStatusBarHeight(Fragment fragment) {
        // A null fragment uses the application context. A detached fragment yields a null
        // activity, which skips the resource lookup and returns 0 once cache and preferences are
        // empty.
        if (fragment == null) {
            return getStatusBarHeight(AppConst.getApp());
        }
        return getStatusBarHeight(fragment.getActivity());
    }
}
