/*
 * Holds the text size and spacing for laid-out text and applies them to a Paint. getStyle builds
 * an instance and sets the size in sp, which also fixes the pixel size. applyTextStyle then sets
 * size, weight and typeface per paragraph type, and getMarginsPx turns the dp margin values into
 * pixels.
 */
package reader.xo.widget.simpleReader;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import render.PageRenderer;
import reader.xo.util.ConvertUtils;

public class LayoutStyle {
    public int lineSpacing;
    public int extraSpacing;
    public int paragraphSpacing;
    public int textSizePx;
    public int textSizeSp;
    public int marginWidth;//dp

    public LayoutStyle(Context context, int lineSpacing, int paragraphSpacing, int marginWidth) {
        this.lineSpacing = lineSpacing;
        this.paragraphSpacing = paragraphSpacing;
        this.marginWidth = marginWidth;
    }

    /**
     * Returns two values, both converted from dp: the margin minus the paragraph spacing, then the
     * paragraph spacing. A margin of 24 with spacing 8 gives the px for 16dp and 8dp, and a
     * spacing larger than the margin makes the first value negative.
     */
    public int[] getMarginsPx(Context context) {
        return new int[]{ConvertUtils.dp2px(context, marginWidth - paragraphSpacing),
                ConvertUtils.dp2px(context, paragraphSpacing)};
    }

    public void applyTextStyle(Context context, Paint textPaint, byte paraType, final String font) {
        textPaint.setTextSize(getSizeByParagraph(textSizePx, paraType));
        // paragraph types 0 and 12 keep the regular weight, all others are drawn bold
        if (paraType != 0 && paraType != 12) {
            textPaint.setFakeBoldText(true);
        } else {
            textPaint.setFakeBoldText(false);
        }
        // The typeface comes from the PageRenderer instance; if it returns null, the paint keeps
        // whatever typeface it already had.
        PageRenderer fp = PageRenderer.getInstance();
        Typeface tf = fp.loadTypeface(context, font);
        if (tf != null) {
            textPaint.setTypeface(tf);
        }
    }

    /**
     * Keeps the sp and px sizes in step and resets extraSpacing to 0 on every size change.
     */
    public void setTextSizeSp(Context context, int size) {
        this.textSizeSp = size;
        textSizePx = ConvertUtils.sp2px(context, size);
        extraSpacing = 0;
    }

    public static LayoutStyle getStyle(Context context, int textSizeSp, int lineSpacing,
                                       int paragraphSpacing, int margins) {
        LayoutStyle lt = new LayoutStyle(context, lineSpacing, paragraphSpacing, margins);
        lt.setTextSizeSp(context, textSizeSp);
        return lt;
    }

    /**
     * For type 13 a 40px size becomes 44px; every other type gets the size back unchanged.
     */
    public static float getSizeByParagraph(float size, byte paraType) {
        // only paragraph type 13 is enlarged
        if (paraType != 13) {
            return size;
        }
        return size * 1.1f;
    }

}
