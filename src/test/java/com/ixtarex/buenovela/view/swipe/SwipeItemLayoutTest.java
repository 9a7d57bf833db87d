/*
 * Checks that SwipeItemLayout keeps its second child, the menu, just past the right edge, opens it
 * by scrolling when a drag goes far enough, and shuts it when swiping is turned off. Touches go
 * straight to onTouchEvent, so no parent interception takes part.
 */
package com.ixtarex.buenovela.view.swipe;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeItemLayoutTest {

    /**
     * Each event has the same down and event time and a y of 10, and it is recycled after use
     * because MotionEvent.obtain takes it from a pool.
     */
    private static void touch(SwipeItemLayout row, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        row.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragPastHalfTheMenuOpensItAndDisablingClosesIt() {
        SwipeItemLayout row = new SwipeItemLayout(RuntimeEnvironment.getApplication());
        row.addView(new View(row.getContext()), new ViewGroup.LayoutParams(300, 50));
        row.addView(new View(row.getContext()), new ViewGroup.LayoutParams(80, 50));
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 300, row.getMeasuredHeight());
        assertEquals(300, row.getChildAt(1).getLeft());

        touch(row, MotionEvent.ACTION_DOWN, 200);
        touch(row, MotionEvent.ACTION_MOVE, 150);
        touch(row, MotionEvent.ACTION_UP, 150);
        // The drag moved 50 px left, more than half of the 80 px menu, so on release the row
        // scrolls by the whole menu width.
        assertEquals(80, row.getScrollX());

        row.setSwipeEnable(false);
        assertEquals(0, row.getScrollX());
    }
}
