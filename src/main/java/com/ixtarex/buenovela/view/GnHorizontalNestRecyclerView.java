/*
 * A RecyclerView meant to sit inside a ViewPager2 and scroll without the pager taking over the
 * gesture. dispatchTouchEvent finds the nearest ancestor ViewPager2 on a down event and turns its
 * user input off while this list can scroll the way the finger is moving. It gives back
 * viewPager2CanScroll when the list can't scroll that way or when the gesture ends.
 * onInterceptTouchEvent tracks the active pointer and lets the base class intercept a move only
 * after it passes touchSlop along an axis the layout manager can scroll.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class GnHorizontalNestRecyclerView extends RecyclerView {
    /**
     * Rounded position of the tracked pointer at down or pointer-down, the origin for the slop
     * checks in onInterceptTouchEvent.
     */
    public int initialTouchX;
    public int initialTouchY;
    /**
     * Assigned only in setScrollingTouchSlop.
     */
    public int touchSlop;
    /**
     * Nearest ancestor ViewPager2, looked up on a down event and kept once found.
     */
    public ViewPager2 viewPager2;
    /**
     * -1 until a down event; a pointer-down switches it to the newest pointer.
     */
    public int activePointerId;
    /**
     * Value handed back to the pager when this list no longer needs the gesture; true by default.
     */
    public boolean viewPager2CanScroll;
    /**
     * Rounded x of the down event; each move is compared with it, not with the previous move.
     */
    public int lastTouchX;

    /**
     * Every constructor sets the same field defaults after the base constructor.
     */
    public GnHorizontalNestRecyclerView(Context context) {
        super(context);
        this.activePointerId = -1;
        this.viewPager2CanScroll = true;
        this.lastTouchX = 0;
    }

    /**
     * Walks up from the direct parent and returns the first ViewPager2, or null if the chain
     * reaches a parent that is not a View before finding one.
     */
    private ViewPager2 getParentViewPager() {
        View view = (View) getParent();
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                return null;
            }
            view = (View) parent;
        }
        if (view != null) {
            return (ViewPager2) view;
        }
        return null;
    }

    // Keeps the parent ViewPager2 from paging while this list can still scroll in the drag direction.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    // Example: a down at x 300 and a move to 250 give dx −50; if the list can
                    // still scroll toward its end the pager stays disabled, otherwise it gets
                    // viewPager2CanScroll.
                    int dx = ((int) (motionEvent.getX() + 0.5f)) - this.lastTouchX;
                    // A move with no horizontal change also keeps the pager disabled.
                    if ((dx < 0 && canScrollHorizontally(1)) || ((dx > 0 && canScrollHorizontally(-1)) || dx == 0)) {
                        if (this.viewPager2 != null) {
                            this.viewPager2.setUserInputEnabled(false);
                        }
                    } else if (this.viewPager2 != null) {
                        this.viewPager2.setUserInputEnabled(this.viewPager2CanScroll);
                    }
                    return super.dispatchTouchEvent(motionEvent);
                } else if (actionMasked != 3) {
                    return super.dispatchTouchEvent(motionEvent);
                }
            }
            // Up (1) and cancel (3) reach this point and hand input back to the pager.
            if (this.viewPager2 != null) {
                this.viewPager2.setUserInputEnabled(this.viewPager2CanScroll);
            }
        } else {
            this.lastTouchX = (int) (motionEvent.getX() + 0.5f);
            if (this.viewPager2 == null) {
                this.viewPager2 = getParentViewPager();
            }
            // Input is turned off at down only if the list can scroll in some horizontal
            // direction; otherwise the pager's input is left as it was.
            if ((canScrollHorizontally(-1) || canScrollHorizontally(1)) && this.viewPager2 != null) {
                this.viewPager2.setUserInputEnabled(false);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Repeats the slop test so that a drag along an axis the layout cannot scroll is not
     * intercepted and stays with the parent.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        int actionIndex = motionEvent.getActionIndex();
        if (actionMasked != 0) {
            if (actionMasked != 2) {
                if (actionMasked != 5) {
                    return super.onInterceptTouchEvent(motionEvent);
                }
                // A second finger becomes the tracked pointer and resets the origin.
                this.activePointerId = motionEvent.getPointerId(actionIndex);
                this.initialTouchX = (int) (motionEvent.getX(actionIndex) + 0.5f);
                this.initialTouchY = (int) (motionEvent.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(motionEvent);
            }
            int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
            // If the tracked pointer is missing from the event, the move is not intercepted.
            if (findPointerIndex < 0) {
                return false;
            }
            int x = (int) (motionEvent.getX(findPointerIndex) + 0.5f);
            int y = (int) (motionEvent.getY(findPointerIndex) + 0.5f);
            // While already dragging (scroll state 1), the base class decides alone.
            if (getScrollState() != 1) {
                int dx = x - this.initialTouchX;
                int dy = y - this.initialTouchY;
                boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                boolean canScrollVertically = getLayoutManager().canScrollVertically();
                // Example with touchSlop 8 on a horizontal-only layout: dx 20 and dy 30 pass the
                // slop, but |dx| < |dy| and vertical scrolling is off, so nothing is intercepted.
                boolean startScroll = canScrollHorizontally && Math.abs(dx) > this.touchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically);
                if (canScrollVertically && Math.abs(dy) > this.touchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                    startScroll = true;
                }
                return startScroll && super.onInterceptTouchEvent(motionEvent);
            }
            return super.onInterceptTouchEvent(motionEvent);
        }
        // A down makes the first pointer the tracked one.
        this.activePointerId = motionEvent.getPointerId(0);
        this.initialTouchX = (int) (motionEvent.getX() + 0.5f);
        this.initialTouchY = (int) (motionEvent.getY() + 0.5f);
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Orientation 0 is horizontal; setVerticalGridManager uses 1 for vertical.
     */
    public void setGridManager(int spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setOrientation(0);
        setLayoutManager(gridLayoutManager);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        if (slopConstant != 0) {
            if (slopConstant != 1) {
                return;
            }
            this.touchSlop = viewConfiguration.getScaledPagingTouchSlop();
            return;
        }
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    public void setVerticalGridManager(int spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setOrientation(1);
        setLayoutManager(gridLayoutManager);
    }

    /**
     * Only stored here; it reaches the pager the next time input is handed back on a move, up or
     * cancel.
     */
    public void setViewPager2CanScroller(boolean canScroll) {
        this.viewPager2CanScroll = canScroll;
    }

    public GnHorizontalNestRecyclerView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.activePointerId = -1;
        this.viewPager2CanScroll = true;
        this.lastTouchX = 0;
    }

    public GnHorizontalNestRecyclerView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.activePointerId = -1;
        this.viewPager2CanScroll = true;
        this.lastTouchX = 0;
    }
}
