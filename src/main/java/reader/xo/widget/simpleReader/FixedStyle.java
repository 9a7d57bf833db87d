/*
 * Computes pixel sizes from dp values, along with three fixed ARGB colors, once at construction.
 * Margins and insets start from defaults and, on a screen with a notch, grow by the status-bar
 * height: at the sides when w is greater than h, and at the top otherwise. w and h are only
 * compared to tell the orientation.
 */
package reader.xo.widget.simpleReader;

import android.content.Context;

import reader.xo.util.ConvertUtils;
import reader.xo.util.HwUtils;

public class FixedStyle {
    public final int indicatorSize;
    public final int tinyGap;
    public final int smallGap;
    public final int dotSize;
    public final int badgeSize;
    public final int strokeWidth;
    public final int thinStroke;
    public final int iconSize;
    public final int hairlineWidth;
    /**
     * The fields that are not final are the ones the notch logic may change, plus lineStrokeWidth.
     */
    public int topMargin;
    public int topInset;
    public int lineStrokeWidth;
    public int sideInset;
    public int sideMargin;
    public int bottomMargin;
    public int bottomInset;
    public final int overlayColor;
    public final int accentColor;
    public boolean notchAtTop;
    public final int selectionColor;

    public FixedStyle(Context context, int w, int h) {
        badgeSize = ConvertUtils.dp2px(context, 12);
        dotSize = ConvertUtils.dp2px(context, 13);
        lineStrokeWidth = ConvertUtils.dp2px(context, 1.5f);
        topMargin = ConvertUtils.dp2px(context, 20);
        bottomMargin = ConvertUtils.dp2px(context, 10);

        topInset = ConvertUtils.dp2px(context, 50);
        bottomInset = ConvertUtils.dp2px(context, 50);
        sideMargin = ConvertUtils.dp2px(context, 24);
        sideInset = ConvertUtils.dp2px(context, 24);

        if (HwUtils.hasNotchInScreen(context)) {
            int notchHeight = HwUtils.getStatusBarHeight(context);
            // In landscape the side values are only raised to at least the status-bar height; they
            // never drop below their 24dp defaults.
            if (w > h) {
                sideMargin = Math.max(sideMargin, notchHeight);
                sideInset = Math.max(sideInset, notchHeight);
            } else {
                // In portrait the status-bar height is added to the top values, and the bottom
                // margin is derived from the bottom inset, replacing its 10dp default. With a
                // bottom inset of 150px and a 90px status bar, the inset stays 150, the margin
                // becomes 50 and the top inset grows by 90.
                notchAtTop = true;
                topInset = topInset + notchHeight;
                bottomInset = Math.max(bottomInset, notchHeight);
                topMargin += notchHeight;
                bottomMargin = (int) (bottomInset / 3f);
            }
        }

        hairlineWidth = ConvertUtils.dp2px(context, 1);
        iconSize = ConvertUtils.dp2px(context, 20);
        smallGap = ConvertUtils.dp2px(context, 9);
        tinyGap = ConvertUtils.dp2px(context, 5);
        thinStroke = ConvertUtils.dp2px(context, 0.5f);
        strokeWidth = ConvertUtils.dp2px(context, 1f);
        indicatorSize = ConvertUtils.dp2px(context, 9);

        // overlayColor has an alpha of 0x50, so it is drawn semi-transparent; the other two colors
        // are opaque.
        overlayColor = 0x500058BF;
        accentColor = 0xFF1379D6;
        selectionColor = 0xFF3EB0FF;
    }
}
