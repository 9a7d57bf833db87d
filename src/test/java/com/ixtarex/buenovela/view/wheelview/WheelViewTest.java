/*
 * Checks that WheelView turns its total scroll into a selected index: the start item plus the
 * number of whole item heights scrolled, held within the adapter's range.
 */
package com.ixtarex.buenovela.view.wheelview;

import static org.junit.Assert.assertEquals;

import com.ixtarex.buenovela.view.wheelview.adapter.WheelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    @Test
    public void scrollMovesTheCentreItemWithinTheAdapter() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.setAdapter(new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return 60;
            }

            @Override
            public Integer getItem(int index) {
                return index;
            }
        });
        wheel.setCurrentItem(10);
        List<Integer> selected = new ArrayList<>();
        wheel.setOnItemSelectedListener(selected::add);

        // 10 + 3 = 13.
        wheel.setTotalScrollY(3 * wheel.getItemHeight());
        // onItemSelected is called by hand, and each call passes the current index to the
        // listener.
        wheel.onItemSelected();
        // 10 + 100 = 110 is past the last of 60 items, so index 59 is reported.
        wheel.setTotalScrollY(100 * wheel.getItemHeight());
        wheel.onItemSelected();

        assertEquals(List.of(13, 59), selected);
    }
}
