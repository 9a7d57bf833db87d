/*
 * A ViewPager whose user swiping can be switched off, and which lets nested visible
 * DiscreteScrollViews keep horizontal drags. When noScroll is true, both touch handlers return
 * false, so the pager neither intercepts nor consumes touches and its children receive them.
 * setCurrentItem still changes pages in code.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ixtarex.buenovela.view.discretescrollview.DiscreteScrollView;

public class NoScrollViewPager extends ViewPager {

    /**
     * Checked on every touch event, so a change applies from the next event.
     */
    public boolean noScroll = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    public void setNoScroll(boolean isNoScroll) {
        noScroll = isNoScroll;
    }

    @Override
    public final boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // A hidden child never blocks paging, whatever its type.
        if (v.getVisibility() != VISIBLE) {
            return false;
        } else if (v != this && v instanceof DiscreteScrollView) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }
}
