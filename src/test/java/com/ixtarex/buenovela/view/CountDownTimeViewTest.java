/*
 * Checks that CountDownTimeView splits milliseconds into two-digit hours, minutes and seconds on
 * its inflated layout.
 */
package com.ixtarex.buenovela.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimeViewTest {

    @Test
    public void inflatedLayoutShowsHoursMinutesSeconds() {
        CountDownTimeView view = new CountDownTimeView(RuntimeEnvironment.getApplication());
        // 3,725,000 ms is 3,725 s: one hour (3,600 s), two minutes (120 s) and five seconds.
        view.setValue(3_725_000L);
        assertEquals("01", view.hourView.getText().toString());
        assertEquals("02", view.minuteView.getText().toString());
        assertEquals("05", view.secondView.getText().toString());
        // The seconds text sits in a container whose parent is the view itself, so the layout is
        // inflated into the view two levels down.
        assertSame(view, view.secondView.getParent().getParent());
    }
}
