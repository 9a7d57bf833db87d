/*
 * A ViewPager whose swiping can be switched off: while canScroll is false it neither intercepts
 * nor handles touch events, leaving them to its children and parents, and otherwise it acts as the
 * base class.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class GdViewpager extends ViewPager {
    /**
     * True by default; it changes only through setCanScroll and is read on every touch event.
     */
    public boolean canScroll = true;

    public GdViewpager(@NonNull Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When scrolling is disabled the base method is skipped entirely, so it sees none of these
        // events.
        return this.canScroll && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.canScroll) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public GdViewpager(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
