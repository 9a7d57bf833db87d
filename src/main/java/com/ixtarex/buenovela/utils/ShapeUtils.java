/*
 * Builds solid rounded-rectangle backgrounds at runtime, optionally with a border; a negative
 * radius returns a bare GradientDrawable with no colour, corners or stroke.
 */
package com.ixtarex.buenovela.utils;

import android.graphics.drawable.GradientDrawable;

public class ShapeUtils {
    public static GradientDrawable getGradientDrawable(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        if (radius < 0) {
            return drawable;
        }
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable getGradientDrawable(int borderColor, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        if (radius < 0) {
            return drawable;
        }
        // Stroke width is a fixed 1 pixel, not scaled by density.
        drawable.setStroke(1, borderColor);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
