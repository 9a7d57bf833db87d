package com.cpiz.android.bubbleview;

import android.view.View;

/**
 * BubblePopupWindow under the other name its callers use: Buenovela is setCancelOnLater and
 * novelApp is showArrowTo.
 */
public class p_2 extends BubblePopupWindow {

    public p_2(View contentView, BubbleTextView bubble) {
        super(contentView, bubble);
    }

    public void Buenovela(long delayMillis) {
        setCancelOnLater(delayMillis);
    }

    public void novelApp(View anchor, RelativePos pos) {
        showArrowTo(anchor, pos);
    }
}
