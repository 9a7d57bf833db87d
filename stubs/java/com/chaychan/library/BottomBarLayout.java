package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BottomBarLayout (com.github.chaychan:BottomBarLayout, not served): a row of the
 * BottomBarItem children from XML, one selected at a time. A click or setCurrentItem selects an
 * item; with a ViewPager set it turns the pager to that page, and the pager's page changes select
 * the item. Each selection change is reported to the listener. An item's position counts the
 * items that are hidden too, so positions match the pager's pages.
 */
public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    public interface OnItemSelectedListener {
        void onItemSelected(int currentPosition);
    }

    /** The listener under the other name the callers use. */
    public interface novelApp_2 extends OnItemSelectedListener {
    }

    private final List<BottomBarItem> items = new ArrayList<>();
    private ViewPager viewPager;
    private OnItemSelectedListener listener;
    private int currentItem;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Each BottomBarItem added, from XML or code, becomes the next item and takes an equal share of
     * the row; the first starts selected.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof BottomBarItem) {
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            params.width = 0;
            params.weight = 1;
            child.setLayoutParams(params);
            final int position = items.size();
            items.add((BottomBarItem) child);
            ((BottomBarItem) child).setStatus(position == currentItem);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
        }
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        } else {
            select(position);
        }
    }

    private void select(int position) {
        if (position < 0 || position >= items.size() || position == currentItem && items.get(position).isSelected()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setStatus(i == position);
        }
        currentItem = position;
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
