/*
 * RecyclerView that holds back its own drag detection until a move of the tracked pointer exceeds
 * touchSlop along an axis its layout manager can scroll. onInterceptTouchEvent stores the down
 * point for each new pointer. On moves below the slop, or against the only scrollable axis, it
 * returns false without calling RecyclerView's handler. touchSlop comes only from
 * setScrollingTouchSlop.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import androidx.core.view.MotionEventCompat;

public class GnRecyclerView extends RecyclerView {

    public GnRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GnRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GnRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int downX;
    public int downY;
    /**
     * Stays 0 until setScrollingTouchSlop runs, so before that any nonzero move along a scrollable
     * axis passes.
     */
    public int touchSlop;

    /**
     * -1 until the first down; after that, the pointer whose offsets are measured.
     */
    public int activePointerId = -1;

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // Super runs first so RecyclerView's own slop matches; unknown constants leave touchSlop
        // unchanged.
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                touchSlop = vc.getScaledPagingTouchSlop();
                break;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        final int pointerIndex = MotionEventCompat.getActionIndex(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(event, 0);

                // Rounds non-negative coordinates to the nearest pixel, e.g. 3.5 becomes 4.
                downX = (int) (event.getX() + 0.5f);
                downY = (int) (event.getY() + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = MotionEventCompat.getPointerId(event, pointerIndex);

                // The new finger replaces the tracked pointer and resets the origin to where it
                // landed.
                downX = (int) (MotionEventCompat.getX(event,pointerIndex) + 0.5f);
                downY = (int) (MotionEventCompat.getY(event,pointerIndex) + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(event, activePointerId);
                if (index < 0) {
                    // The tracked pointer is missing from this move, e.g. it has lifted, so there
                    // is no interception.
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(event,index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(event,index) + 0.5f);

                // 已处于拖动状态时交给父类处理
                if (getScrollState() == SCROLL_STATE_DRAGGING) {
                    // Once a drag has started, RecyclerView's own handling decides.
                    return super.onInterceptTouchEvent(event);
                }
                int dx = x - downX;
                int dy = y - downY;
                boolean canScrollHorizontal = getLayoutManager().canScrollHorizontally();
                boolean canScrollVertical = getLayoutManager().canScrollVertically();
                // Example, vertical-only list with touchSlop 8: dy 10 and dx 4 pass (10 > 8, 10 >=
                // 4); dy 10 and dx 15 don't, so a mostly sideways move is left to the child.
                boolean moveWillExceedHorizontal =
                        canScrollHorizontal && Math.abs(dx) > touchSlop
                                && (Math.abs(dx) >= Math.abs(dy) || canScrollVertical);
                boolean moveWillExceedVertical = canScrollVertical
                        && Math.abs(dy) > touchSlop
                        && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontal);

                if (moveWillExceedHorizontal || moveWillExceedVertical) {
                    return super.onInterceptTouchEvent(event);
                } else {
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    private static final int TOUCH_SLOP_DEFAULT = 0;
    private static final int TOUCH_SLOP_PAGING = 1;
}
