package app.reader2;

import android.content.Context;

import util.DensityUtil;
import util.DeviceUtil;

/**
 * Pixel sizes for the reader chrome, derived from dp values and the device notch.
 */
public final class ReaderMetrics {

    public final int padding, strokeWidth;
    public int topMargin;
    public int headerHeight, buttonWidth, buttonHeight, extraOffset;
    public final int dividerHeight, accentColor;
    /** Text sizes of the page info (page number, time) and of the chapter title, in px. */
    public final int infoTextSize, titleTextSize;
    /** The content's distance from the page's left, right and bottom edges, in px. */
    public final int leftMargin, rightMargin, bottomMargin;

    public ReaderMetrics(Context context, int pageWidth, int pageHeight) {
        padding = DensityUtil.dpToPx(context, 12);
        infoTextSize = DensityUtil.dpToPx(context, 13);
        strokeWidth = DensityUtil.dpToPx(context, 1.5f);
        topMargin = DensityUtil.dpToPx(context, 10);
        headerHeight = DensityUtil.dpToPx(context, 50);
        buttonWidth = DensityUtil.dpToPx(context, 24);
        buttonHeight = DensityUtil.dpToPx(context, 24);
        // In landscape the notch widens the buttons. In portrait it pushes content down and
        // enlarges the header.
        if (DeviceUtil.hasNotch(context)) {
            int notchHeight = DeviceUtil.getNotchHeight(context);
            if (pageWidth > pageHeight) {
                buttonWidth = Math.max(buttonWidth, notchHeight);
                buttonHeight = Math.max(buttonHeight, notchHeight);
            } else {
                extraOffset += notchHeight;
                headerHeight = Math.max(headerHeight, notchHeight);
                topMargin = (int) (headerHeight / 3f);
            }
        } else {
            // Without a notch, 25dp is reserved at the top. For example, a 150px header gives
            // topMargin 50px, because the header is max(50dp, 25dp) and the margin is a third of
            // it.
            int notchHeight = DensityUtil.dpToPx(context, 25);
            extraOffset += notchHeight;
            headerHeight = Math.max(headerHeight, notchHeight);
            topMargin = (int) (headerHeight / 3f);
        }

        DensityUtil.dpToPx(context, 1.0f);
        titleTextSize = DensityUtil.dpToPx(context, 20);
        // The text keeps the padding from the side edges; the bottom keeps a header's height
        // free for the page info line.
        leftMargin = padding;
        rightMargin = padding;
        bottomMargin = headerHeight;
        DensityUtil.dpToPx(context, 9);
        DensityUtil.dpToPx(context, 5);
        DensityUtil.dpToPx(context, 0.5f);
        DensityUtil.dpToPx(context, 1);
        dividerHeight = DensityUtil.dpToPx(context, 9);
        // Opaque ARGB colour.
        accentColor = 0xFF3EB0FF;
    }
}
