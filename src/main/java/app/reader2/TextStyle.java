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

    /**
     * Density is read once here; fontSize and scale stay 0 until they are set.
     */
    public TextStyle(Context context, int i, int i2, int i3) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.paragraphSpacing = i;
        this.paddingTop = i2;
        this.paddingBottom = i3;
    }

    /**
     * Scales fontSize by style b: 20 with b 2 gives 40. Styles 0, 8, 9, 10 and any unlisted value
     * keep the base size.
     */
    public final void applyTo(Paint paint, byte b, RenderLine renderLine) {
        int i = this.fontSize;
        float f = i;
        switch (b) {
            case 1:
                f = i * 1.2f;
                break;
            case 2:
                f = i * 2.0f;
                break;
            case 3:
                f = i * 1.5f;
                break;
            case 4:
                f = i * 1.17f;
                break;
            case 5:
                f = i * 1.12f;
                break;
            case 6:
                f = i * 0.83f;
                break;
            case 7:
                f = i * 0.75f;
                break;
            case 11:
                f = i * 1.5f;
                break;
            case 12:
                f = i * 0.8f;
                break;
            case 13:
                f = i * 1.1f;
                break;
        }
        paint.setTextSize(f);
        // Every style except 0 and 12 is drawn bold, including unlisted ones.
        if (b != 12 && b != 0) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        // With no renderer typeface, the paint keeps whatever typeface it already had.
        Typeface typeface = PageRenderer.getInstance().getTypeface();
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
