/*
 * Checks that FlowLayout places children left to right and starts a new row when the next child,
 * with its margin, would pass the width.
 */
package com.ixtarex.buenovela.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    /**
     * Each child gets a 10 px right margin, which counts toward the room it takes in a row.
     */
    private static View child(int w, int h) {
        View v = new View(RuntimeEnvironment.getApplication());
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(w, h);
        lp.rightMargin = 10;
        v.setLayoutParams(lp);
        return v;
    }

    @Test
    public void childThatDoesNotFitStartsANewRow() {
        FlowLayout layout = new FlowLayout(RuntimeEnvironment.getApplication());
        layout.addView(child(100, 40));
        layout.addView(child(100, 30));
        layout.addView(child(100, 20));
        // Trace at width 250: child 0 takes 0 to 110 with its margin, child 1 starts at 110 and
        // ends at 220, and child 2 would need 320, so it wraps to x 0 at the top of row two. Row
        // one is as tall as its tallest child, 40, and row two adds 20, giving 60.
        layout.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 250, layout.getMeasuredHeight());

        assertEquals(60, layout.getMeasuredHeight());
        assertEquals(110, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(2).getLeft());
        assertEquals(40, layout.getChildAt(2).getTop());
    }
}
