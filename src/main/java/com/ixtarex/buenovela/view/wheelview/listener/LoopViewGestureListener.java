/*
 * Feeds fling gestures from a GestureDetector into WheelView.scrollBy, passing only the vertical
 * velocity and ignoring horizontal motion; returning true marks the fling as handled.
 */
package com.ixtarex.buenovela.view.wheelview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ixtarex.buenovela.view.wheelview.WheelView;

public final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public LoopViewGestureListener(final WheelView wheelview) {
        wheelView = wheelview;
    }

    @Override
    public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX,
                                 final float velocityY) {
        wheelView.scrollBy(velocityY);
        return true;
    }
}
