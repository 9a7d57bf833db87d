/*
 * Horizontal list that decides, for each gesture, whether it, the nearest enclosing ViewPager2 or
 * the next ViewPager2 above that one gets horizontal swipes. On a down, dispatchTouchEvent finds
 * both pagers and caches them in parentPager and siblingPager, then disables their user input
 * while the list itself can scroll. On each move it hands input back to one pager once the list
 * has reached its edge in the swipe direction, and up or cancel restores input after a short
 * delay. Separately, onInterceptTouchEvent holds back RecyclerView until a move passes touchSlop.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import androidx.core.view.MotionEventCompat;

/**横向滑动的RecyclerView*/
public class GnHorizontalRecyclerView2 extends RecyclerView {

    public GnHorizontalRecyclerView2(Context context) {
        super(context);
    }

    public GnHorizontalRecyclerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GnHorizontalRecyclerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Down point of the tracked pointer; only onInterceptTouchEvent reads it, while
     * dispatchTouchEvent uses startX.
     */
    public int downX;
    public int downY;
    /**
     * Set only by setScrollingTouchSlop, and 0 until then.
     */
    public int touchSlop;

    public int activePointerId = -1;

    public void setVerticalGridManager(int spanCount) {
        LinearLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setOrientation(VERTICAL);
        setLayoutManager(manager);
    }

    public void setGridManager(int spanCount) {
        LinearLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setOrientation(HORIZONTAL);
        setLayoutManager(manager);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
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

    /**
     * Nearest ViewPager2 ancestor of this list, looked up on the first down and kept afterwards;
     * null when there is none.
     */
    public ViewPager2 parentPager;
    /**
     * First ViewPager2 above parentPager, searched on each down while still null; null when there
     * is none.
     */
    public ViewPager2 siblingPager;
    /**
     * X of the first pointer at the last down; moves compare against it to pick the swipe
     * direction.
     */
    public int startX = 0;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Here and on moves the event's first pointer x is read, so the direction follows
                // that pointer only.
                startX = (int) (ev.getX() + 0.5f);
                if (parentPager == null) {
                    parentPager = getParentViewPager();
                }

                if (parentPager != null && siblingPager == null) {
                    // The walk starts at parentPager's parent so parentPager itself is not matched
                    // again; it stops at the first ViewPager2 or at a parent that is not a View.
                    View currentParent = (View) parentPager.getParent();
                    ViewPager2 targetSibling = null;
                    while (currentParent != null) {
                        if (currentParent instanceof ViewPager2) {
                            targetSibling = (ViewPager2) currentParent;
                            break;
                        }
                        ViewParent parent = currentParent.getParent();
                        if (parent instanceof View) {
                            currentParent = (View) parent;
                        } else {
                            break;
                        }
                    }
                    siblingPager = targetSibling;
                }

                // If the list can scroll either way, both pagers lose user input for the gesture
                // until a move hands it back; a list too short to scroll leaves them as they were.
                if (canScrollHorizontally(-1) || canScrollHorizontally(1)) {
                    if (parentPager != null) {
                        parentPager.setUserInputEnabled(false);
                    }
                    if (siblingPager != null) {
                        siblingPager.setUserInputEnabled(false);
                    }
                }
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Re-enabling is posted with a 0x10 ms delay, so it runs after this event has
                // finished dispatching. It is skipped for a pager whose input is still enabled.
                if (parentPager != null && !parentPager.isUserInputEnabled()) {
                    parentPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            parentPager.setUserInputEnabled(true);
                        }
                    }, 0x10);
                }
                if (siblingPager != null && !siblingPager.isUserInputEnabled()) {
                    siblingPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            siblingPager.setUserInputEnabled(true);
                        }
                    }, 0x10);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                final int x = (int) (ev.getX() + 0.5f);
                int actx = x - startX;
                // A zero offset counts as a rightward swipe.
                boolean isRight = actx >= 0;

                if(isRight ){//向右滑
                    // canScrollHorizontally(-1) is true while content lies to the left, so the
                    // list keeps the swipe and both pagers stay disabled.
                    if (canScrollHorizontally(-1)) {
                        if(parentPager != null) {
                            parentPager.setUserInputEnabled(false);
                            if(siblingPager != null){
                                siblingPager.setUserInputEnabled(false);
                            }
                        }
                    } else {
                        if(parentPager != null) {
                            // Example: parentPager on item 0, list at its left edge, finger 20 px
                            // right of startX: actx is 20, the list can't scroll left and
                            // currentItem is 0, so parentPager stays disabled and siblingPager is
                            // enabled to take the swipe. On item 2, parentPager is enabled to page
                            // back and siblingPager is disabled.
                            if(parentPager.getCurrentItem()>0){
                                if(siblingPager != null) {
                                    siblingPager.setUserInputEnabled(false);
                                }
                                parentPager.setUserInputEnabled(true);
                            }else{
                                parentPager.setUserInputEnabled(false);
                                if(siblingPager != null) {
                                    siblingPager.setUserInputEnabled(true);
                                }
                            }
                        }
                    }
                }else{//向左滑

                    if (canScrollHorizontally(1)) {
                        if (parentPager != null ) {
                            parentPager.setUserInputEnabled(false);
                            if(siblingPager != null){
                                siblingPager.setUserInputEnabled(false);
                            }
                        }
                    } else {
                        if(parentPager != null ) {
                            // Without an adapter the page count is unknown, so the event is
                            // dispatched at once and pager input stays as it was.
                            if(parentPager.getAdapter()==null)return super.dispatchTouchEvent(ev);
                            // Mirror of the rightward case: with 3 pages, items 0 and 1 let
                            // parentPager page forward, while item 2 hands the swipe to
                            // siblingPager.
                            if(parentPager.getCurrentItem()<parentPager.getAdapter().getItemCount()-1){
                                if(siblingPager != null){
                                    siblingPager.setUserInputEnabled(false);
                                }
                                parentPager.setUserInputEnabled(true);
                            }else{
                                parentPager.setUserInputEnabled(false);
                                if(siblingPager != null){
                                    siblingPager.setUserInputEnabled(true);
                                }
                            }
                        }
                    }

                }
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Walks up from the direct parent to the first ViewPager2, and returns null when there is no
     * parent or the chain ends without one.
     */
    private ViewPager2 getParentViewPager() {
        View parent = (View) getParent();
        while (parent != null && !(parent instanceof ViewPager2)) {
            ViewParent viewParent = parent.getParent();
            if (viewParent instanceof View) {
                parent = (View) viewParent;
            } else {
                return null;
            }
        }
        // The loop only ends with a non-null parent when it is a ViewPager2, so the cast holds.
        return parent != null ? (ViewPager2) parent : null;
    }

    /**
     * Same interception rule as GnHorizontalRecyclerView, with coordinates read through
     * MotionEventCompat.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        final int pointerIndex = MotionEventCompat.getActionIndex(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(event, 0);

                downX = (int) (event.getX() + 0.5f);
                downY = (int) (event.getY() + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = MotionEventCompat.getPointerId(event, pointerIndex);

                downX = (int) (MotionEventCompat.getX(event,pointerIndex) + 0.5f);
                downY = (int) (MotionEventCompat.getY(event,pointerIndex) + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_MOVE: {
                // Gives -1 when the tracked pointer is absent from this move, which is then not
                // intercepted.
                final int index = MotionEventCompat.findPointerIndex(event, activePointerId);
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(event,index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(event,index) + 0.5f);

                // 已处于拖动状态时交给父类处理
                if (getScrollState() == SCROLL_STATE_DRAGGING) {
                    return super.onInterceptTouchEvent(event);
                }
                int dx = x - downX;
                int dy = y - downY;
                boolean canScrollHorizontal = getLayoutManager().canScrollHorizontally();
                boolean canScrollVertical = getLayoutManager().canScrollVertically();
                // A move is claimed only past touchSlop along a scrollable axis; on a single-axis
                // layout it must also run mostly along that axis.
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
        // Other actions, including up and cancel, go straight to RecyclerView.
        return super.onInterceptTouchEvent(event);
    }

    private static final int TOUCH_SLOP_DEFAULT = 0;
    private static final int TOUCH_SLOP_PAGING = 1;
}
