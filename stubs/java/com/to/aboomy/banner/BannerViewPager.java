package com.to.aboomy.banner;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Stand-in for the pager of aboomy's banner library (com.to.aboomy:banner, not served), which
 * Banner of this package holds: a ViewPager that can be kept from swiping, that can be told it is
 * past its first layout (so setCurrentItem right after setAdapter lands without a jump), and that
 * draws the current page on top when pages overlap.
 */
public class BannerViewPager extends ViewPager {
    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** Writes ViewPager's own first-layout flag. */
    public void setFirstLayoutToField(boolean firstLayout) {
        try {
            Field field = ViewPager.class.getDeclaredField("mFirstLayout");
            field.setAccessible(true);
            field.setBoolean(this, firstLayout);
        } catch (ReflectiveOperationException ignored) {
            // Another ViewPager version: the pager lays out as usual.
        }
    }

    /** With overlap, pages nearer the centre draw above the ones beside them. */
    public void setOverlapStyle(boolean overlap) {
        setPageTransformer(false, overlap ? new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                page.setTranslationZ(-Math.abs(position));
            }
        } : null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
