/*
 * Checks that AppBarStateChangeListener turns raw app-bar offsets into EXPANDED, IDLE and
 * COLLAPSED, calling onStateChanged only when the state differs from the last one and
 * onOffsetChanged for every offset. The bar is measured and laid out first so that its total
 * scroll range is known; with one 100 px scrolling child, that range is 100.
 */
package com.ixtarex.buenovela.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

@RunWith(RobolectricTestRunner.class)
public class AppBarStateChangeListenerTest {

    @Test
    public void reportsEachStateOnceAndEveryOffset() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppBarLayout appBar = new AppBarLayout(activity);
        View content = new View(activity);
        AppBarLayout.LayoutParams lp = new AppBarLayout.LayoutParams(100, 100);
        // Only children with the scroll flag count toward the bar's total scroll range.
        lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        appBar.addView(content, lp);
        appBar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        appBar.layout(0, 0, 100, appBar.getMeasuredHeight());

        List<AppBarStateChangeListener.State> states = new ArrayList<>();
        List<Integer> offsets = new ArrayList<>();
        AppBarStateChangeListener listener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                states.add(state);
            }

            @Override
            public void onOffsetChanged(int offset, int scrollRange) {
                offsets.add(offset);
            }
        };
        // Trace: 0 is EXPANDED, -40 is IDLE, -60 is still IDLE so no call is made, -100 reaches
        // the full range and is COLLAPSED, and 0 is EXPANDED again.
        for (int offset : new int[]{0, -40, -60, -100, 0}) {
            listener.onOffsetChanged(appBar, offset);
        }

        assertEquals(List.of(AppBarStateChangeListener.State.EXPANDED, AppBarStateChangeListener.State.IDLE,
                AppBarStateChangeListener.State.COLLAPSED, AppBarStateChangeListener.State.EXPANDED), states);
        // The offset callback also gets -60, even though no state changed there.
        assertEquals(List.of(0, -40, -60, -100, 0), offsets);
    }
}
