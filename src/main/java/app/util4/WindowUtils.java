/*
 * Window and screen helpers for bar heights, screen sizes, system UI flags, brightness and hiding
 * the keyboard. Bar heights come from an in-memory cache first, then from a value stored in
 * UserPrefs, then from the platform's dimension resource. applySystemUi is the core of the
 * system-UI helpers. It sets the decor-view flags for the chosen mode and treats multi-window as
 * the adaptive mode. On API 26 and above, it adds light-bar flags when the caller allows them and
 * the reader is not in night mode.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import reader.xo.model.ReaderConfig;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.base.BaseFragment;

public final class WindowUtils {
    /**
     * A positive value short-circuits the matching height getter; 0 means nothing is cached.
     */
    public static int cachedStatusBarHeight;
    public static int cachedNavigationBarHeight;

    public static synchronized int getCurrentStatusBarHeight() {
        return getStatusBarHeight(AppContext.getAppContext());
    }

    /**
     * Real metrics include the areas taken by system decorations, which the resource-based metrics
     * in getScreenHeight may leave out.
     */
    public static int getRealScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        if (dm != null) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getRealMetrics(dm);
            return dm.heightPixels;
        }
        return 0;
    }

    /**
     * Lookup order is the cache, then the "sp.statusbar.height" preference, then the system
     * status_bar_height dimen. The resource result is returned but not cached, so later calls
     * repeat the lookup until a cache or preference value exists.
     */
    public static synchronized int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight > 0) {
            return cachedStatusBarHeight;
        }
        //优先取缓存
        int statusHigh = UserPrefs.getInt("sp.statusbar.height", 0);
        if(statusHigh > 0){
            return statusHigh;
        }

        int statusBarHeight = statusHigh;
        if (context == null) return statusBarHeight;
        try {
            // getIdentifier returns 0 when the platform has no such dimen, which leaves the height
            // at the preference value.
            int resId = context.getResources().getIdentifier("status_bar_height", "dimen",
                    "android");
            if (resId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static synchronized int getCurrentNavigationBarHeight() {
        return getNavigationBarHeight(AppContext.getAppContext());
    }

    /**
     * With a null activity, as from a detached fragment, the lookup stops after the cache and
     * preference checks.
     */
    public static synchronized int getStatusBarHeightOf(BaseFragment fragment) {
        return getStatusBarHeight(fragment.getActivity());
    }

    /**
     * Uses the deprecated Display.getWidth on the default display; returns 0 if the window service
     * is unavailable.
     */
    public static int getDisplayWidth() {
        WindowManager windowManager = (WindowManager) AppContext.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            return display.getWidth();
        }
        return 0;
    }

    /**
     * Returns 0 for a null activity; the width comes from resource display metrics, which may
     * leave out system bars.
     */
    public static int getScreenWidth(Activity activity) {
        int width = 0;
        if (activity == null) {
            return width;
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        if (dm != null) {
            width = dm.widthPixels;
        }
        return width;
    }

    /**
     * Returns 0 for a null activity; like getScreenWidth, it uses resource metrics rather than the
     * real metrics used by getRealScreenHeight.
     */
    public static int getScreenHeight(Activity activity) {
        int width = 0;
        if (activity == null) {
            return width;
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        if (dm != null) {
            width = dm.heightPixels;
        }
        return width;
    }

    /**
     * Same cache, preference and resource order as getStatusBarHeight, using
     * "sp.navigationbar.height" and the navigation_bar_height dimen.
     */
    public static synchronized int getNavigationBarHeight(Context context) {
        if (cachedNavigationBarHeight > 0) {
            return cachedNavigationBarHeight;
        }
        int navHigh = UserPrefs.getInt("sp.navigationbar.height", 0);
        if(navHigh > 0){
            return navHigh;
        }

        int navigationBarHeight = navHigh;
        if (context == null) return navigationBarHeight;
        try {
            int resId = context.getResources().getIdentifier("navigation_bar_height", "dimen",
                    "android");
            if (resId > 0) {
                navigationBarHeight = context.getResources().getDimensionPixelSize(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navigationBarHeight;
    }

    /**
     * 设置当前虚拟键的高度的缓存.
     *
     * @param navigationBarHeight 虚拟键的高度.
     */
    public static synchronized void setNavigationBarHeight(int navigationBarHeight) {
        // Setting 0 or a negative value disables the cache, so later reads fall back to the
        // preference and then the resource.
        if (cachedNavigationBarHeight == navigationBarHeight) {
            return;
        }
        cachedNavigationBarHeight = navigationBarHeight;
    }

    /**
     * Acts only when the view's context is itself an Activity, so a view under a plain context
     * wrapper is left alone. readModeChangeable is always passed as true.
     */
    public static void applySystemUiToView(final int uiType, final View view) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            applySystemUi((Activity) context, uiType, true);
        }
    }

    /** The names other callers use for applySystemUiToView and applySystemUi. */
    public static void applyBarMode(int uiType, View view) {
        applySystemUiToView(uiType, view);
    }

    public static void setPanelMode(int uiType, View view) {
        applySystemUiToView(uiType, view);
    }

    public static void setStatusBar(Activity activity, int uiType, boolean readModeChangeable) {
        applySystemUi(activity, uiType, readModeChangeable);
    }

    /**
     * Mode 0 lays content out behind both bars but keeps them visible, except that devices flagged
     * by isProblemDevice also hide the status bar. Mode 1 hides both bars with sticky immersive
     * mode. Mode 2 uses the default flag set, which hides only the status bar. Any other value
     * changes nothing.
     */
    public static void applySystemUi(final Activity activity, int uiType, final boolean readModeChangeable) { //type = 0 正常 1: 阅读模式 2 自适应
        Window window = activity.getWindow();
        if (window == null) return;

        boolean inMultilWindowMode = false;
        int apiVersion = Build.VERSION.SDK_INT;

        if (apiVersion >= Build.VERSION_CODES.N) {
            inMultilWindowMode = activity.isInMultiWindowMode();
        }
        // Split-screen always uses mode 2, so hiding the navigation bar, as mode 1 does, is never
        // requested there.
        if (inMultilWindowMode) {//分屏模式不以阅读模式对待
            uiType = 2;
        }

        View decorView = window.getDecorView();
        // Note that system bars will only be "visible" if none of the
        // LAYOUT_HIDE_NAVIGATION or LAYOUT_FULLSCREEN flags are set.
        int uiFlag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        int lightStatusBar = 0;

        if (uiType == 0) {
            if (!DeviceUtils.isProblemDevice()) {
                uiFlag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
            boolean isDarkMode = ReaderConfig.getInstance().isNightMode();
            //是否可以高亮状态栏
            if (apiVersion >= Build.VERSION_CODES.O) {
                // Light-bar flags, which give dark icons on a light bar, are added only on API 26
                // and above, when the caller allows it and night mode is off.
                boolean isCanChangeTextColor = readModeChangeable;
                if(isCanChangeTextColor){
                    if(!isDarkMode){
                        lightStatusBar = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    }
                }
            }
            decorView.setSystemUiVisibility(uiFlag | lightStatusBar);

        } else if (uiType == 1) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (uiType == 2) {
            boolean isDarkMode = ReaderConfig.getInstance().isNightMode();
            //是否可以高亮状态栏
            if (apiVersion >= Build.VERSION_CODES.O) {
                boolean isCanChangeTextColor = readModeChangeable;
                if(isCanChangeTextColor) {
                    if(!isDarkMode){
                        lightStatusBar = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    }
                }
            }
            decorView.setSystemUiVisibility(uiFlag | lightStatusBar);
        }
    }

    /**
     * 设置屏幕亮度
     */
    public static void setScreenBrightness(Activity activity, int brightness) {
        // Clamps the value to 5..100 percent: anything below 10 becomes 5, so 8 gives 0.05 and 150
        // gives 1.0.
        if (brightness < 10) {
            brightness = 5;
        } else if (brightness > 100) {
            brightness = 100;
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // screenBrightness takes a value from 0.0 to 1.0 and overrides the system brightness for
        // this window only.
        layoutParams.screenBrightness = brightness / 100.0f;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * 隐藏软键盘.
     */
    public static void hideKeyboard(ViewGroup container, Activity ctx) {
        // Needs both an activity and a container, whose window token tells the input method which
        // window to hide it from; any exception is swallowed.
        if (ctx == null) {
            return;
        }
        if (container != null) {
            try {
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && imm.isActive()) {
                    ((InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(container.getWindowToken(), 0);
                }
            } catch (Exception ex) {
            }
        }
    }
}
