/*
 * Keeps a RecyclerView from claiming a move until the finger has passed a touch slop along an axis
 * its layout manager can scroll. onInterceptTouchEvent records the down point of the tracked
 * pointer, then on each move compares the offset from that point with touchSlop, which only
 * setScrollingTouchSlop fills. While the slop is not passed it returns false without consulting
 * RecyclerView. Helper methods install linear or grid layout managers, and several of them install
 * the same horizontal linear one.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;



/**横向滑动的RecyclerView*/
public class GnHorizontalRecyclerView extends RecyclerView {

    public GnHorizontalRecyclerView(Context context) {
        super(context);
    }

    public GnHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GnHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Down point of the tracked pointer, rounded to whole pixels; the base for dx and dy on later
     * moves.
     */
    public int downX;
    public int downY;
    /**
     * Distance in pixels a move must exceed before the list may intercept; stays 0 until
     * setScrollingTouchSlop sets it.
     */
    public int touchSlop;

    /**
     * Id of the pointer whose moves are measured; -1 until the first down.
     */
    public int activePointerId = -1;

    public void setVerticalGridManager(int spanCount) {
        // GridLayoutManager extends LinearLayoutManager, so this variable can hold it;
        // GridLayoutManager rejects a spanCount below 1.
        LinearLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setOrientation(VERTICAL);
        setLayoutManager(manager);
    }

    public void setGridManager(int spanCount) {
        LinearLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setOrientation(HORIZONTAL);
        setLayoutManager(manager);
    }

    public final void setLinearHorizontalManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(HORIZONTAL);
        setLayoutManager(manager);
    }

    // The names the components call for setLinearHorizontalManager.
    public final void initView() {
        setLinearHorizontalManager();
    }

    public final void novelApp() {
        setLinearHorizontalManager();
    }

    public final void setDefaultLayoutManager() {
        setLinearHorizontalManager();
    }

    public final void setLinearManager() {
        setLinearHorizontalManager();
    }

    public final void setupLayoutManager() {
        setLinearHorizontalManager();
    }

    public final void setLinearLayout() {
        setLinearHorizontalManager();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // Super runs first so RecyclerView's own slop is updated too; a constant other than the
        // two handled leaves touchSlop unchanged.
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
        final int action = event.getActionMasked();
        final int pointerIndex = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);

                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel, e.g. 10.6 becomes 11.
                downX = (int) (event.getX() + 0.5f);
                downY = (int) (event.getY() + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_POINTER_DOWN:
                // A newly pressed finger becomes the tracked pointer, and its position becomes the
                // new origin.
                activePointerId = event.getPointerId(pointerIndex);

                downX = (int) (event.getX(pointerIndex) + 0.5f);
                downY = (int) (event.getY(pointerIndex) + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_MOVE: {
                final int index = event.findPointerIndex(activePointerId);
                // The tracked pointer is absent from this event, for instance after it lifted, so
                // the move is not intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (event.getX(index) + 0.5f);
                final int y = (int) (event.getY(index) + 0.5f);

                // 已处于拖动状态时交给父类处理
                if (getScrollState() == SCROLL_STATE_DRAGGING) {
                    return super.onInterceptTouchEvent(event);
                }
                int dx = x - downX;
                int dy = y - downY;
                boolean canScrollHorizontal = getLayoutManager().canScrollHorizontally();
                boolean canScrollVertical = getLayoutManager().canScrollVertically();
                // Example, horizontal-only layout with touchSlop 8: dx 12 and dy 30 give false
                // because the move is mostly vertical, and the vertical flag is false because that
                // axis can't scroll, so the method returns false and the touch stays with the
                // child. Where both axes scroll, passing the slop on either axis is enough.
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
        // Up, cancel and pointer-up events go straight to RecyclerView.
        return super.onInterceptTouchEvent(event);
    }

    private static final int TOUCH_SLOP_DEFAULT = 0;
    private static final int TOUCH_SLOP_PAGING = 1;
}
