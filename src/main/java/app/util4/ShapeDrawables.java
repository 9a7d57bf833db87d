/*
 * Builds a GradientDrawable; radius 0 still gets the fill colour, just with square corners.
 */
package app.util4;

import android.graphics.drawable.GradientDrawable;

public final class ShapeDrawables {

    /**
     * @param radius 圆角半径，小于0时不设置圆角和颜色
     * @param color  填充颜色
     */
    public static GradientDrawable createShape(int radius, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (radius < 0) {
            return gradientDrawable;
        }
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
}
