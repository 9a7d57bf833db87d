/*
 * Holds the four colors of a reader theme, chosen by a numeric style id. getStyle creates the
 * object and fills the colors from resources and fixed ARGB values, and applyTextColor copies the
 * text color into a paint.
 */
package reader.xo.widget.simpleReader;

import android.content.Context;
import android.graphics.Paint;

import reader.xo.R;

public class ColorStyle {
    public int backgroundColor;
    public int textColor;
    public int highlightColor;
    public int dividerColor;
    public int styleId;

    /**
     * The colors stay 0 until applyColors runs, which getStyle does right after construction.
     */
    public ColorStyle(int styleId) {
        this.styleId = styleId;
    }

    /**
     * paraType is not used, so every paragraph type gets the same text color.
     */
    public void applyTextColor(Paint textPaint, byte paraType) {
        textPaint.setColor(textColor);
    }

    public static final int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static ColorStyle getStyle(Context context, int styleId) {
        ColorStyle cr = new ColorStyle(styleId);
        cr.applyColors(context);
        return cr;
    }

    public void applyColors(Context context) {
        // Ids 1 to 3 select their own background and text resources; any other id, including 0 and
        // negatives, falls through to the default set. Style 3 pairs a darker highlight with a
        // lighter divider, the reverse of the other styles.
        switch (styleId) {
            case 1:
                backgroundColor = getColor(context, R.color.xo_color_bg1);
                textColor = getColor(context, R.color.xo_color_text1);
                highlightColor = 0xffE3E3E3;
                dividerColor = 0xff7B7B7B;
                break;
            case 2:
                backgroundColor = getColor(context, R.color.xo_color_bg2);
                textColor = getColor(context, R.color.xo_color_text2);
                highlightColor = 0xffE3E3E3;
                dividerColor = 0xff7B7B7B;
                break;
            case 3:
                backgroundColor = getColor(context, R.color.xo_color_bg3);
                textColor = getColor(context, R.color.xo_color_text3);
                highlightColor = 0xff878787;
                dividerColor = 0xffe6e6e6;
                break;
            default:
                backgroundColor = getColor(context, R.color.xo_color_bg0);
                textColor = getColor(context, R.color.xo_color_text0);
                highlightColor = 0xffE3E3E3;
                dividerColor = 0xff7B7B7B;
        }
    }
}
