/*
 * Scrolls a view sideways as an animation runs, by the change in animated value between frames.
 */
package com.scwang.smartrefresh.horizontal;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

public class Buenovela_2 extends com.scwang.smartrefresh.layout.impl.Buenovela_2 {

    Buenovela_2(View scrollableView) {
        super(scrollableView);
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener Buenovela(int to) {
        // Returns this only when to is nonzero and o can still scroll that way: a negative to
        // needs room to the right, a positive to needs room to the left; otherwise null.
        if (o != null && to != 0 && ((to < 0 && o.canScrollHorizontally( 1)) || (to > 0 && o.canScrollHorizontally(-1)))) {
            l = to;
            return this;
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        try {
            if (o instanceof AbsListView) {
                ((AbsListView) o).scrollListBy(value - l);
            } else {
                // Scrolls by the difference from the previous frame; if l is -100 and this frame
                // gives -60, the view moves 40 px.
                o.scrollBy(value - l, 0);
            }
        } catch (Throwable e) {
        }
        // Updated even if scrolling threw, so the next frame's delta starts from this value.
        l = value;
    }
}
