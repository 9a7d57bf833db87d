/*
 * Lays the first child out at full row width and the other children side by side to its right,
 * outside the visible area. The menu is revealed by scrolling the row's content with scrollTo. The
 * scroll offset, kept between 0 and the summed menu width, is the only open or closed state.
 * onInterceptTouchEvent takes over a gesture only after it moves past the touch slop; onTouchEvent
 * then follows the finger and snaps on release.
 */
package com.ixtarex.buenovela.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row whose first child is the content and whose other children are a menu laid out after
 * it. A horizontal drag reveals the menu; on release the row settles open or closed, whichever
 * is nearer. While swiping is disabled the row stays closed.
 */
public class SwipeItemLayout extends ViewGroup {

    public boolean swipeEnable = true;
    public final int touchSlop;
    public float downX;
    public float lastX;
    /**
     * Set once horizontal travel passes the slop. Returning it from onInterceptTouchEvent lets the
     * row take the gesture from its children.
     */
    public boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Closes at once without animation, so a disabled row shows no half-open menu.
            scrollTo(0, 0);
        }
    }

    public int getMenuWidth() {
        int width = 0;
        // Starts at 1 because child 0 is the content.
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (i == 0) {
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            }
        }
        // The row takes its size from the content child only.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Remeasures each menu child at its own width and exactly the row's height, so menu
            // buttons fill the row vertically.
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content fills the row, so the menu starts at the right edge and stays off screen
            // until the row is scrolled.
            int width = i == 0 ? r - l : child.getMeasuredWidth();
            child.layout(left, 0, left + width, b - t);
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel from the down point is tested. Once past the slop, the
                // parent is asked not to intercept, so an enclosing list does not take over the
                // swipe.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claiming the down event makes the rest of the gesture come to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX. Example: lastX 300 moving to 280 with
                // scrollX 40 gives 60, which is then clamped to 0..menu width.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row opens if more than half the menu shows. With a 200 px menu, a scroll of
                // 120 opens to 200, and a scroll of exactly 100 closes to 0.
                scrollTo(getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0, 0);
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
