/*
 * An auto-scrolling, looping carousel built on a ViewPager. setPages creates one view per adapter
 * slot through the PageFactory, adding pageBuffer duplicate slots split around the real pages, so
 * 3 items with pageBuffer 2 give slots [c, a, b, c, a] with the first real page at leadingOffset
 * 1. toRealPosition maps slot indices back to data indices for the page listener, the indicator
 * and click callbacks. Looping relies on silent jumps: the autoplay runnable resets after passing
 * the last real page, and onPageScrollStateChanged moves from an edge copy to its real counterpart
 * when a drag starts. Autoplay is posted on the view's message queue, paused on touch down,
 * restarted on touch up or cancel and on attach, and removed on detach.
 */
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.ui.PageChangeListener;
import ui.PageFactory;

public class Banner extends RelativeLayout implements ViewPager.OnPageChangeListener {
    /**
     * Data index of the page shown first after setPages.
     */
    public static final int INITIAL_INDEX = 0;

    public final BannerViewPager viewPager;
    /**
     * One view per ViewPager slot, indexed by slot and rebuilt on every setPages.
     */
    public final ArrayList<View> views = new ArrayList<>();

    public BannerAdapter adapter;
    public PageChangeListener itemClickListener;
    public PageFactory pageFactory;

    public ViewPager.OnPageChangeListener pageChangeListener;
    public IndicatorView indicator;

    public boolean autoPlayEnabled = true;
    /**
     * True while autoPlayRunnable is pending; startAutoPlay, touch down and detach remove the
     * pending callback before clearing it, so at most one chain of ticks runs.
     */
    public boolean autoPlayScheduled;
    /**
     * Delay in milliseconds between automatic page advances.
     */
    public long interval = 2500L;
    /**
     * Slot index of the first real page, always pageBuffer / 2.
     */
    public int leadingOffset;
    /**
     * Number of duplicate slots; 2 by default and 4 after setPagePadding, and read only by
     * setPages, so padding must be set before pages for the wider buffer to apply.
     */
    public int pageBuffer = 2;

    public final Runnable autoPlayRunnable = new Runnable() {
        public void run() {
            if (canLoop()) {
                // With 3 pages and leadingOffset 1, currentPosition runs 1, 2, 3, 4, where slot 4
                // is the copy of page a; the next tick reaches 5, so the pager jumps unanimated to
                // slot 1, which shows the same page, and onPageSelected then sets currentPosition
                // back to 1.
                currentPosition++;
                // past the last real page: jump back to the first one without animation
                if (currentPosition == leadingOffset + realCount + 1) {
                    viewPager.setCurrentItem(leadingOffset, false);
                    // Reposted without delay because the copy was already shown for a full
                    // interval, so the next tick animates on to page b at once.
                    post(this);
                } else {
                    viewPager.setCurrentItem(currentPosition);
                    postDelayed(this, interval);
                }
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * clipToPadding false lets neighbouring pages draw inside the padding set by setPagePadding,
     * and registering this view as the listener lets page events be translated to data indices.
     */
    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewPager = new BannerViewPager(context);
        this.viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.viewPager.setClipToPadding(false);
        this.viewPager.addOnPageChangeListener(this);
        this.addView(this.viewPager);
    }

    public final void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public final void setPageFactory(PageFactory pageFactory) {
        this.pageFactory = pageFactory;
    }

    /**
     * Only while looping: touch down cancels the pending tick so the page does not move under the
     * finger, and up, cancel or outside restart a full interval; the event is always passed on.
     */
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.canLoop()) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_UP:
                    this.startAutoPlay();
                    break;
                case MotionEvent.ACTION_DOWN:
                    if (this.autoPlayScheduled) {
                        this.removeCallbacks(this.autoPlayRunnable);
                        this.autoPlayScheduled = false;
                    }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * A single page never loops or autoplays, even when autoplay is enabled.
     */
    public final boolean canLoop() {
        return this.autoPlayEnabled && this.realCount > 1;
    }

    /**
     * Java's % keeps the sign of the dividend, so negative remainders are shifted into range; with
     * leadingOffset 2 and realCount 3, slot 0 gives -2 % 3 = -2, then 1. No pages yields 0.
     */
    public final int toRealPosition(int position) {
        int realPosition = this.realCount != 0 ? (position - this.leadingOffset) % this.realCount : 0;
        if (realPosition < 0) {
            realPosition = realPosition + this.realCount;
        }

        return realPosition;
    }

    /**
     * ViewPager slot index, not a data index; updated in onPageSelected and advanced by the
     * autoplay runnable.
     */
    public int currentPosition;

    /**
     * Data index of the current slot.
     */
    public int getCurrentPager() {
        return Math.max(this.toRealPosition(this.currentPosition), 0);
    }

    /**
     * realCount is the number of data items and totalCount is realCount plus pageBuffer slots;
     * both are 0 when there are no pages.
     */
    public int realCount;
    public int totalCount;

    /**
     * pageFactory must be set first; without it, or with a null or empty list, both counts are
     * zero and the adapter shows nothing.
     */
    public void setPages(List<?> pageDataList) {
        views.clear();
        if (pageDataList != null && pageDataList.size() != 0 && this.pageFactory != null) {
            this.realCount = pageDataList.size();
            this.leadingOffset = pageBuffer / 2;
            this.totalCount = this.realCount + pageBuffer;

            // Each slot gets its own view built from the data item at its real position, so edge
            // copies are separate instances showing the same data.
            for (int i = 0; i < totalCount; ++i) {
                int index = toRealPosition(i);
                Object data = pageDataList.get(index);
                this.views.add(this.pageFactory.createView(this.getContext(), data));
            }
        } else {
            this.realCount = 0;
            this.totalCount = 0;
        }

        if (this.adapter == null) {
            this.adapter = new BannerAdapter();
        }

        // Setting the adapter again makes the pager query the count and views afresh.
        this.viewPager.setAdapter(this.adapter);
        this.currentPosition = INITIAL_INDEX + this.leadingOffset;
        // Swiping is disabled when there is only one page or none.
        this.viewPager.setScrollable(this.realCount > 1);
        this.viewPager.setFirstLayoutToField(false);
        this.viewPager.setFocusable(true);
        this.viewPager.setCurrentItem(this.currentPosition);
        if (this.indicator != null) {
            // The indicator counts real pages only and is hidden for zero or one page; pageCount
            // is written nowhere else, so an indicator added later keeps its own count until the
            // next setPages.
            this.indicator.pageCount = this.realCount;
            this.indicator.setVisibility(this.realCount <= 1 ? View.GONE : View.VISIBLE);
            this.indicator.requestLayout();
        }

        if (this.canLoop()) {
            this.startAutoPlay();
        }
    }

    /**
     * A negative margin selects the overlap style, and its absolute value is added to both side
     * paddings, so margin -20 with leftPadding 30 gives a left padding of 50. Two offscreen pages
     * and a buffer of 4 keep copies ready on each side of the visible neighbours, but the buffer
     * only takes effect at the next setPages.
     */
    public final void setPagePadding(int leftPadding, int rightPadding, int margin) {
        this.viewPager.setPageMargin(margin);
        this.viewPager.setOverlapStyle(margin < 0);
        this.viewPager.setPadding(Math.abs(margin) + leftPadding, this.viewPager.getPaddingTop(), Math.abs(margin) + rightPadding, this.viewPager.getPaddingBottom());
        this.viewPager.setOffscreenPageLimit(2);
        this.pageBuffer = 4;
    }

    public final void resetPadding() {
        this.setPagePadding(0, 0, 0);
    }

    /**
     * Replaces any previously added indicator view and adds the new one with the indicator's own
     * layout params.
     */
    public final void setIndicator(IndicatorView indicator) {
        if (this.indicator != null) {
            this.removeView(this.indicator.getView());
        }

        this.indicator = indicator;
        this.addView(this.indicator.getView(), this.indicator.getParams());
    }

    /**
     * Disabling does not remove a pending tick; the runnable checks canLoop and stops on its next
     * run.
     */
    public final void setAutoPlayEnabled(boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;
        if (autoPlayEnabled && this.realCount > 1) {
            this.startAutoPlay();
        }

    }

    public final void setOnItemClickListener(PageChangeListener listener) {
        this.itemClickListener = listener;
    }

    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.canLoop()) {
            this.startAutoPlay();
        }

    }

    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending tick so nothing is posted while the view is detached;
        // onAttachedToWindow restarts it.
        if (this.canLoop() && this.autoPlayScheduled) {
            this.removeCallbacks(this.autoPlayRunnable);
            this.autoPlayScheduled = false;
        }

    }

    /**
     * Positions are converted to data indices before reaching the page listener and the indicator.
     */
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.pageChangeListener != null) {
            int realPosition = this.toRealPosition(position);
            this.pageChangeListener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
        }

        if (this.indicator != null) {
            int realPosition = this.toRealPosition(position);
            this.indicator.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
        }

    }

    /**
     * The flag uses the previous currentPosition to spot edge jumps. With leadingOffset 1 and
     * realCount 3, the autoplay jump from 5 to 1 matches totalCount - (leadingOffset - 1) = 5, and
     * drag jumps leave slot 0 or slot 4; such selections still update currentPosition but are not
     * reported, because the matching page was already reported.
     */
    public final void onPageSelected(int position) {
        boolean scroll = this.currentPosition == this.leadingOffset - 1 || this.currentPosition == this.totalCount - (this.leadingOffset - 1) || (position != this.currentPosition && this.totalCount - this.currentPosition == this.leadingOffset);
        this.currentPosition = position;
        if (!scroll) {
            int realPosition = this.toRealPosition(position);
            if (this.pageChangeListener != null) {
                this.pageChangeListener.onPageSelected(realPosition);
            }
        }

    }

    /**
     * The raw state goes to the listener first. When a drag starts on an edge copy, the pager
     * jumps unanimated to the matching real slot so swiping can continue; with leadingOffset 1 and
     * realCount 3, slot 0 goes to 3 and slot 4 goes to 1.
     */
    public final void onPageScrollStateChanged(int state) {
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrollStateChanged(state);
        }

        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            if (this.currentPosition == this.leadingOffset - 1) {
                this.viewPager.setCurrentItem(this.currentPosition + this.realCount, false);
            } else if (this.currentPosition == this.totalCount - this.leadingOffset) {
                this.viewPager.setCurrentItem(this.leadingOffset, false);
            }
        }

    }

    /**
     * Takes effect from the next scheduled tick.
     */
    public final void setLongInterval() {
        this.interval = 3000L;
    }

    /**
     * Does not check canLoop itself; the runnable does, so starting with a single page posts one
     * tick that does nothing.
     */
    public final void startAutoPlay() {
        if (this.autoPlayScheduled) {
            this.removeCallbacks(this.autoPlayRunnable);
            this.autoPlayScheduled = false;
        }

        this.postDelayed(this.autoPlayRunnable, this.interval);
        this.autoPlayScheduled = true;
    }

    // The names the banner's callers use for the setters above.
    public final void d(PageFactory pageFactory) { setPageFactory(pageFactory); }
    public final void p() { resetPadding(); }
    public final void novelApp(boolean autoPlayEnabled) { setAutoPlayEnabled(autoPlayEnabled); }
    public final void w() { setLongInterval(); }
    public final void io(int leftPadding, int rightPadding, int margin) { setPagePadding(leftPadding, rightPadding, margin); }
    public final void l(IndicatorView indicator) { setIndicator(indicator); }
    public final void I(ViewPager.OnPageChangeListener listener) { setOnPageChangeListener(listener); }
    public final void o(PageChangeListener listener) { setOnItemClickListener(listener); }

    /**
     * Shows all slots only when there is more than one page; zero or one page gives realCount, so
     * no copies are shown.
     */
    public final class BannerAdapter extends PagerAdapter {
        public final int getCount() {
            int itemCount = Banner.this.realCount;
            return itemCount > 1 ? Banner.this.totalCount : itemCount;
        }

        public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        public final Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Views are reused by slot index from the list built in setPages.
            View view = Banner.this.views.get(position);
            // The listener is read when the slot is instantiated, so one set later only applies to
            // slots instantiated afterwards.
            if (Banner.this.itemClickListener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public final void onClick(View v) {
                        // Reports the data index, so tapping the trailing copy of the first page
                        // reports 0.
                        Banner.this.itemClickListener.onItemClick(Banner.this.toRealPosition(position));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            container.addView(view);
            return view;
        }

        public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
