/*
 * Holds text metrics for the reader and configures a Paint for a style byte. Size is fontSize
 * times a per-style factor, fake bold is set from the style, and the renderer's shared typeface is
 * applied when one exists.
 */
package app.reader2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import render.PageRenderer;
import render.RenderLine;

public final class TextStyle {
    public final float density;
    public int fontSize;
    public final int paddingBottom;
    public final int paddingTop;
    public final int paragraphSpacing;
    public float scale;
    /** Extra line spacing that the reader layout sets from the spacing setting. */
    public int extraSpacing;
    /** First-line indent of a plain paragraph (kind 0), in ems of the indent char. */
    public float indentEms;

    public TextStyle(Context context, int paragraphSpacing, int paddingTop, int paddingBottom) {
        // density is captured once here from the context's display metrics.
        this.density = context.getResources().getDisplayMetrics().density;
        this.paragraphSpacing = paragraphSpacing;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    /**
     * Scales fontSize by style: 20 with style 2 gives 40. Styles 0, 8, 9, 10 and any unlisted value
     * keep the base size.
     */
    public final void applyTo(Paint paint, byte style, RenderLine renderLine) {
        int baseSize = this.fontSize;
        float size = baseSize;
        switch (style) {
            case 1:
                // Sizes stay floats, so fontSize 20 with style 4 gives 23.4 and with style 6 gives
                // 16.6.
                size = baseSize * 1.2f;
                break;
            case 2:
                size = baseSize * 2.0f;
                break;
            case 3:
                size = baseSize * 1.5f;
                break;
            case 4:
                size = baseSize * 1.17f;
                break;
            case 5:
                size = baseSize * 1.12f;
                break;
            case 6:
                size = baseSize * 0.83f;
                break;
            case 7:
                size = baseSize * 0.75f;
                break;
            case 11:
                size = baseSize * 1.5f;
                break;
            case 12:
                size = baseSize * 0.8f;
                break;
            case 13:
                size = baseSize * 1.1f;
                break;
        }
        paint.setTextSize(size);
        // Fake bold is on for every style except 0 and 12, including unlisted ones such as 8, so a
        // style that keeps the base size can still be bold.
        if (style != 12 && style != 0) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        Typeface typeface = PageRenderer.getInstance().getTypeface();
        // A null typeface leaves the paint's current typeface unchanged, so one set by an earlier
        // call stays in place.
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
