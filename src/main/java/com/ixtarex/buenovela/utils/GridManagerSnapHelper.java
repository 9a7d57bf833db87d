/*
 * Snaps a RecyclerView page by page, where a page is columns × rows consecutive adapter positions.
 * After a fling, findTargetSnapPosition picks the first position of the next, current or previous
 * page. The scroller from createSnapScroller moves there, and when the target view is laid out,
 * onTargetFound asks calculateDistanceToFinalSnap for the offset that lines its start up with the
 * list's content start. When scrolling settles without a fling, findSnapView picks the child
 * nearest that start. The orientation helpers are cached in fields and rebuilt when the layout
 * manager changes.
 */
package com.ixtarex.buenovela.utils;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class GridManagerSnapHelper extends SnapHelper {
    /**
     * Items per row and rows per page; their product is the page size in findTargetSnapPosition,
     * so both must be non-zero or the integer division there throws.
     */
    public int columns;
    public int rows;
    /**
     * Set in attachToRecyclerView; the snap scroller reads its context and current layout manager
     * from here.
     */
    public RecyclerView recyclerView;


    public GridManagerSnapHelper(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public static RecyclerView getRecyclerView(GridManagerSnapHelper helper) {
        return helper.recyclerView;
    }


    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException{
        super.attachToRecyclerView(recyclerView);
        // Stored after the base class has done its own attaching; this is null after a detach call
        // with null.
        this.recyclerView = recyclerView;
    }


    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Each axis gets the distance from the view's decorated start to the content start, or 0
        // when that axis cannot scroll, so a vertical grid yields {0, dy}.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }



    @Override
    public LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Without a scroll vector provider no scroller is made, and the base class does not take
        // over the fling.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 420 dpi this is 1/6 ms, so 600 px would take 100 ms
                // before the 70 ms cap below applies.
                return 70f / displayMetrics.densityDpi;
            }

            @Override
            public int calculateTimeForScrolling(int dx) {
                // scrolling never takes longer than 70 ms
                return Math.min(70, super.calculateTimeForScrolling(dx));
            }

            @Override
            public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                // Measured against the list's current layout manager once the target position is
                // laid out, so the final move aligns that exact view with the start.
                int[] snapDistances = calculateDistanceToFinalSnap(GridManagerSnapHelper.getRecyclerView(GridManagerSnapHelper.this).getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // The longer axis sets the duration, and the deceleration time is built on the
                // capped calculateTimeForScrolling above; a zero distance gives zero time and no
                // update.
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
        };
    }


    @Nullable
    public final View findFirstStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) return null;

        View closestView = null;
        int startest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);

            // Only a strictly smaller start replaces the best, so on a tie the earlier child in
            // layout order wins.
            if (childStart < startest) {
                startest = childStart;
                closestView = child;
            }
        }
        return closestView;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical wins when both axes can scroll; neither axis gives no snap view.
        if (layoutManager.canScrollVertically()) {
            return findNearestToStart(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findNearestToStart(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }


    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        View currentView = null;
        if (layoutManager.canScrollVertically()) {
            currentView = findFirstStartView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            currentView = findFirstStartView(layoutManager, getHorizontalHelper(layoutManager));
        }
        if (currentView == null) return RecyclerView.NO_POSITION;
        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION;
        // With columns 4 and rows 2 a page is 8 items: position 13 is on page 1, so a forward
        // fling targets 16 and a backward one 8.
        final int currentLine = currentPosition / (columns * rows);// one page = columns * rows items
        final boolean forwardDirection;
        if (layoutManager.canScrollHorizontally()) {
            // Forward means a positive velocity on the scrolling axis.
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }
        boolean reverseLayout = false;
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            // If the last item lies in the negative direction from the current views, the layout
            // runs in reverse.
            PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount - 1);
            if (vectorForEnd != null) {
                reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }

        // In reverse layout forward goes to the page before: from position 13 with 8-item pages,
        // forward gives 0 and backward 8.
        return reverseLayout ? (forwardDirection ? currentLine - 1 :  currentLine) * (columns*rows) :
                (forwardDirection ? currentLine + 1 : currentLine) * (columns*rows);
    }


    @NonNull
    public final OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // The cached helper is reused only while it belongs to the same layout manager; otherwise
        // a new one replaces it.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @Nullable
    public OrientationHelper horizontalHelper;
    @Nullable
    public OrientationHelper verticalHelper;
    @NonNull
    public final OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }


    public final int distanceToStart(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView, OrientationHelper helper) {
        // With clipToPadding on, content starts after the padding: a child at 40 px with 16 px
        // start padding needs a 24 px scroll, and a negative result scrolls backward.
        return helper.getDecoratedStart(targetView) - (layoutManager.getClipToPadding() ? helper.getStartAfterPadding() : 0);
    }


    @Nullable
    public final View findNearestToStart(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) return null;
        //支持 clipToPadding
        final int layoutStart = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() : 0;

        View closestView = null;
        int startest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            //这里获取绝对值以便于表示与layoutStart的差距，允许负数
            int absDistanceToStart = Math.abs(childStart - layoutStart);

            // Only a strictly smaller distance replaces the best, so on a tie the earlier child in
            // layout order wins.
            if (absDistanceToStart < startest) {
                startest = absDistanceToStart;
                closestView = child;
            }
        }
        return closestView;
    }


}
