package com.scwang.smartrefresh.layout.impl;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

/**
 * Stand-in for SmartRefreshLayout v1's content wrapper (not served): holds the scrollable view of
 * the content, o, and while a finished footer or header closes, scrolls it by the spinner's change
 * so the rows stay where the user sees them. l is the spinner value of the last frame.
 * com.scwang.smartrefresh.horizontal.Buenovela_2 is its horizontal form.
 */
public class Buenovela_2 implements ValueAnimator.AnimatorUpdateListener {
    public View o;
    public int l;

    public Buenovela_2(View scrollableView) {
        this.o = scrollableView;
    }

    /** Null for 0 or when o cannot scroll that way: a negative value needs room below. */
    public ValueAnimator.AnimatorUpdateListener Buenovela(int to) {
        if (o != null && to != 0 && ((to < 0 && o.canScrollVertically(1)) || (to > 0 && o.canScrollVertically(-1)))) {
            l = to;
            return this;
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        if (o instanceof AbsListView) {
            ((AbsListView) o).scrollListBy(value - l);
        } else {
            o.scrollBy(0, value - l);
        }
        l = value;
    }
}
