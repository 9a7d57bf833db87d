package com.cpiz.android.bubbleview;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Stand-in for BubbleView's BubblePopupWindow (com.github.cpiz:BubbleView, not served): shows
 * contentView in a popup above or below an anchor, centred on it and kept on screen, with the
 * bubble's arrow pointing at the anchor's centre. It is dismissed by a touch outside, and after
 * setCancelOnLater's delay when one is set.
 */
public class BubblePopupWindow extends PopupWindow {
    private final BubbleTextView bubble;
    private long cancelDelay;
    private final Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public BubblePopupWindow(View contentView, BubbleTextView bubble) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bubble = bubble;
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
    }

    public void setCancelOnLater(long delayMillis) {
        this.cancelDelay = delayMillis;
    }

    /** Shows the bubble on the side pos names; a null anchor shows nothing. */
    public void showArrowTo(View anchor, RelativePos pos) {
        if (anchor == null) {
            return;
        }
        View content = getContentView();
        boolean above = pos != null && pos.Buenovela == RelativePos.ABOVE;
        if (bubble != null) {
            bubble.setArrow(above ? BubbleTextView.ARROW_DOWN : BubbleTextView.ARROW_UP, -1);
        }
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth(), height = content.getMeasuredHeight();
        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int centerX = location[0] + anchor.getWidth() / 2;
        int x = Math.max(frame.left, Math.min(centerX - width / 2, frame.right - width));
        int y = above ? location[1] - height : location[1] + anchor.getHeight();
        if (bubble != null) {
            bubble.setArrow(above ? BubbleTextView.ARROW_DOWN : BubbleTextView.ARROW_UP, centerX - x);
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        if (cancelDelay > 0) {
            content.removeCallbacks(dismiss);
            content.postDelayed(dismiss, cancelDelay);
        }
    }

    @Override
    public void dismiss() {
        getContentView().removeCallbacks(dismiss);
        super.dismiss();
    }
}
