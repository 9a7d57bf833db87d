/*
 * Measures the pixel width of text in a given font resource and size, returning 0 if any step
 * throws.
 */
package app.util4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import w9.HttpConfig;

public final class TextWidthUtils {

    public static int measureTextWidth(Context context, String text, int textSize, @FontRes int fontRes) {
        int textWidth = 0;
        try {
            Paint paint = new Paint();
            // The font is always loaded from HttpConfig.appContext; the passed context only
            // supplies display metrics, and Resources.getSystem is used when it is null.
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.appContext, fontRes);
            Resources r = context == null ? Resources.getSystem() : context.getResources();
            // ScreenUtils does the size conversion; applyDimension with COMPLEX_UNIT_PX returns
            // its value unchanged.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSizeInPx(HttpConfig.appContext, textSize),
                    r.getDisplayMetrics()));
            paint.setTypeface(typeface);
            // The float width is truncated, so 41.7 becomes 41.
            textWidth = (int) paint.measureText(text);
        } catch (Exception e) {

        }
        return textWidth;
    }
}
