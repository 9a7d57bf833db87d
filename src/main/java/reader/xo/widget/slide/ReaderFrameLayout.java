/*
 * Frame layout that takes every touch it receives and hands the gesture to a nested-scrolling
 * parent through NestedScrollingChildHelper. handleTouchEvent tracks one active pointer, feeds a
 * VelocityTracker and reports pre-scroll, scroll and fling amounts to the parent. A gesture opens
 * on ACTION_DOWN with startNestedScroll and closes on ACTION_UP or ACTION_CANCEL. At that point
 * resetTouch clears the drag flag, frees the tracker and stops the nested scroll. The layout
 * reports its own consumed distance as 0, so every remaining delta goes to the parent as
 * unconsumed.
 */
package reader.xo.widget.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import reader.xo.widget.guesture.TouchHelper;

public class ReaderFrameLayout extends FrameLayout implements NestedScrollingChild {
    /**
     * Pointer id used after ACTION_UP; a MOVE whose pointer id cannot be found is skipped.
     */
    private static final int ACTIVE_POINTER_ID_NONE = -1;

    private TouchHelper touchHelper;
    /**
     * Last touch position, corrected for window shifts, from which each MOVE delta is measured.
     */
    private int lastY;
    private int lastX;
    private int maxFlingVelocity;
    private int minFlingVelocity;
    /**
     * Pixels a move must exceed on either axis before dragging begins.
     */
    private int touchSlop;
    private VelocityTracker velocityTracker = null;
    /**
     * True from the first MOVE past touchSlop until resetTouch runs.
     */
    private boolean beingDragged = false;
    /**
     * Filled by the helper with how far this view moved in its window during a nested dispatch.
     */
    private final int[] offsetInWindow = new int[2];
    /**
     * Filled during pre-scroll with the part of dx and dy the parent took.
     */
    private final int[] consumed = new int[2];
    /**
     * Window shift summed over the gesture and added to velocity events, so velocity is measured
     * in a fixed frame; zeroed on each DOWN.
     */
    private int nestedOffsetY;
    private int nestedOffsetX;
    private NestedScrollingChildHelper nestedScrollingChildHelper;
    private int activePointerId = ACTIVE_POINTER_ID_NONE;


    public ReaderFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public ReaderFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The helper must exist before setNestedScrollingEnabled runs, because that override delegates
     * to it.
     */
    private void initView(Context context) {
        nestedScrollingChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchHelper != null)
            touchHelper.onTouchEvent(event);

        return handleTouchEvent(event);
    }

    private boolean handleTouchEvent(MotionEvent event) {
        // Obtained again on each event because resetTouch recycles and nulls it at the end of a
        // gesture.
        initVelocityTracker();
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = nestedOffsetX = 0;
        }

        // A copy is shifted for the tracker so the original event keeps its coordinates; the copy
        // is recycled below.
        MotionEvent vtEvent = MotionEvent.obtain(event);
        vtEvent.offsetLocation(nestedOffsetX, nestedOffsetY);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                activePointerId = event.getPointerId(0);
                // The result is ignored; if no parent accepts, the later dispatch calls report
                // nothing.
                startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL | ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = this.velocityTracker;
                // Units of 1000 give pixels per second, capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int initialVelocityX = (int) velocityTracker.getXVelocity(activePointerId);
                int initialVelocityY = (int) velocityTracker.getYVelocity(activePointerId);
                // A fling is sent only if either axis beats the minimum velocity. Values are
                // negated to match the scroll deltas, which are last minus current position.
                if ((Math.abs(initialVelocityX) > minFlingVelocity || Math.abs(initialVelocityY) > minFlingVelocity)) {
                    // The parent gets the pre-fling first; the fling is dispatched only when it
                    // does not claim it.
                    if (!dispatchNestedPreFling(-initialVelocityX, -initialVelocityY)) {
                        dispatchNestedFling(-initialVelocityX, -initialVelocityY, true);
                    }
                }
                activePointerId = ACTIVE_POINTER_ID_NONE;
                resetTouch();
                break;

            case MotionEvent.ACTION_MOVE:
                // The id is mapped to an index on each move, since indices change as other
                // pointers go down or up.
                final int activePointerIndex = event.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    break;
                }

                int x = (int) event.getX(activePointerIndex);
                int y = (int) event.getY(activePointerIndex);
                // Positive when the finger moves left or up, e.g. lastY 100 and y 80 give dy 20.
                int dx = lastX - x;
                int dy = lastY - y;

                // The parent may take part of the delta first; only the rest goes on.
                if (dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)) {
                    dx -= consumed[0];
                    dy -= consumed[1];
                    nestedOffsetX += offsetInWindow[0];
                    nestedOffsetY += offsetInWindow[1];
                }

                // On the first move past the slop, the parent is told not to intercept, so this
                // view keeps the gesture. Each delta is shifted by touchSlop, e.g. dy 20 with
                // touchSlop 16 becomes 4, so scrolling does not jump by the slop.
                if (!beingDragged && (Math.abs(dy) > touchSlop || Math.abs(dx) > touchSlop)) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }

                    beingDragged = true;
                    if (dx > 0) {
                        dx -= touchSlop;
                    } else {
                        dx += touchSlop;
                    }

                    if (dy > 0) {
                        dy -= touchSlop;
                    } else {
                        dy += touchSlop;
                    }
                }

                if (beingDragged) {
                    // The next delta starts from this point, less any window shift, so motion of
                    // the view itself is not counted as finger motion.
                    lastX = x - offsetInWindow[0];
                    lastY = y - offsetInWindow[1];

                    consumed[0] = consumed[1] = 0;
                    // The whole remaining delta is passed to the parent as unconsumed.
                    dispatchNestedScroll(0, 0, dx, dy, offsetInWindow);

                    // The parent's scroll may move this view again, so the reference point is
                    // corrected once more.
                    lastX -= offsetInWindow[0];
                    lastY -= offsetInWindow[1];
                    nestedOffsetX += offsetInWindow[0];
                    nestedOffsetY += offsetInWindow[1];
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                resetTouch();
                break;
        }
        // Null after UP or CANCEL, since resetTouch recycled it, so the last event is not
        // recorded.
        if (velocityTracker != null) {
            velocityTracker.addMovement(vtEvent);
        }

        vtEvent.recycle();
        // Returns true for every event so this view keeps receiving the rest of the gesture.
        return true;
    }

    private void resetTouch() {
        beingDragged = false;
        recycleVelocityTracker();
        stopNestedScroll();
    }

    private void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollingChildHelper.startNestedScroll(axes);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingChildHelper.stopNestedScroll();
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }
}
