/*
 * Thin wrappers over ContextCompat and platform calls for colors, drawables, locale, view
 * backgrounds and the display size.
 */
package com.ixtarex.buenovela.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.config.Global;

import java.util.Locale;

public class CompatUtils {

    public static int getColor(@NonNull Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Resolves against the application context from Global, for callers that hold no context.
     */
    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(Global.getApplication(), id);
    }

    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static Locale getLocale(Configuration configuration) {
        // From API 24 the first entry of the configuration's LocaleList is used; on older
        // versions, or when that list is empty, the deprecated single locale field is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = configuration.getLocales();
            if (!locales.isEmpty()) {
                return locales.get(0);
            }
        }
        return configuration.locale;
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }


    /**
     * 获取界面宽高
     */
    public static Point getSize(Context context) {
        // Returns null when there is no context or no window service, so callers must check the
        // result before reading x and y.
        if (context == null) {
            return null;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return null;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Fills the point with the default display's width and height in pixels, as
        // Display.getSize reports them.
        display.getSize(size);
        return size;
    }

}
