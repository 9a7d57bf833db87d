package com.chaychan.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The bottom bar tied to a pager, as the main and writer screens tie theirs. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarLayoutTest {

    @Test
    public void clickAndPageChangeSwitchTheSelectedTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }
            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        BottomBarLayout bar = new BottomBarLayout(activity);
        BottomBarItem[] items = new BottomBarItem[3];
        for (int i = 0; i < 3; i++) {
            bar.addView(items[i] = new BottomBarItem(activity));
        }
        // A hidden tab still holds its position.
        items[1].setVisibility(View.GONE);
        bar.setViewPager(pager);
        List<Integer> selected = new ArrayList<>();
        bar.setOnItemSelectedListener((BottomBarLayout.novelApp_2) selected::add);

        items[2].performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(items[2].isSelected());
        assertFalse(items[0].isSelected());

        pager.setCurrentItem(1);
        bar.setCurrentItem(0);
        assertEquals(List.of(2, 1, 0), selected);
        assertTrue(items[0].isSelected());
        assertFalse(items[1].isSelected() || items[2].isSelected());

        items[0].novelApp();
        assertEquals(View.VISIBLE, items[0].storeDot.getVisibility());
    }
}
