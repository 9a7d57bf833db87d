package com.ixtarex.buenovela.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtarex.buenovela.R;
import com.gyf.immersionbar.ImmersionBar;

public class ImmersiveUtils {
    /**
     * Initializes the immersive bar for the given activity with the specified settings.
     *
     * @param activity The activity for which to initialize the immersive bar.
     * @param statusBarColor The color of the status bar.
     * @param navigationBarColor The color of the navigation bar.
     * @param fitsSystemWindows Whether the content should fit system windows.
     * @param tap Tag added to the bar when not empty.
     * @param keyboardEnable Whether to enable keyboard handling.
     * @param statusBarDarkFont Whether the status bar font color should be dark.
     * @param navigationBarDarkIcon Whether the navigation bar icons should be dark.
     * @return An instance of ImmersionBar initialized with the given parameters.
     */
    public static ImmersionBar init(Activity activity, int statusBarColor, int navigationBarColor, boolean fitsSystemWindows,
                                    String tap,
                                    boolean keyboardEnable, boolean statusBarDarkFont, boolean navigationBarDarkIcon) {
        ImmersionBar immersionbar = ImmersionBar.with(activity)
                .keyboardEnable(keyboardEnable)
                .statusBarDarkFont(statusBarDarkFont, 0.2f)
                .navigationBarColor(navigationBarColor)
                .fitsSystemWindows(fitsSystemWindows)
                .statusBarColor(statusBarColor)
                .navigationBarDarkIcon(navigationBarDarkIcon);
        if (!TextUtils.isEmpty(tap)) {
            immersionbar.addTag(tap);
        }
        return  immersionbar;
    }

    /**
     * Sets the status bar font color and content view fit for the given activity.
     *
     * @param activity The activity for which to set the status bar properties.
     * @param statusBarDarkFont Whether the status bar font color should be dark.
     * @param isContentViewFit Whether the content view should fit system windows.
     */
    public static void setFontDark(Activity activity, boolean statusBarDarkFont, boolean isContentViewFit) {
        if (!CheckUtils.activityIsDestroy(activity)) {
            int color = statusBarDarkFont ? R.color.transparent : R.color.color_100_000000;
            ImmersionBar.with(activity)
                    .statusBarDarkFont(statusBarDarkFont, 0.2f)
                    .statusBarColor(color)
                    .fitsSystemWindows(isContentViewFit)
                    .init();
        }
    }
}
