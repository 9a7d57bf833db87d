/*
 * Snaps a RecyclerView page by page, where one page is spanCount items. findSnapView picks the
 * child nearest the start edge, and calculateDistanceToFinalSnap measures how far to scroll it
 * there. On a fling, findTargetSnapPosition picks the first position of the next or current page,
 * and the LinearSmoothScroller from createSnapScroller scrolls to it. The recyclerView field is
 * set in attachToRecyclerView and read by that scroller; the two OrientationHelpers are cached per
 * layout manager.
 */
package app.util4;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.SnapHelper;

/*
    recyclerview page snap
 */
public final class PageSnapHelper extends SnapHelper {

    /**
     * Cached by getHorizontalHelper; null until first needed.
     */
    @Nullable
    public OrientationHelper horizontalHelper;

    @Nullable
    public OrientationHelper verticalHelper;

    public RecyclerView recyclerView;

    /**
     * Items per column step. It is always 1 here, so a page is spanCount items.
     */
    public final int stride;
    public final int spanCount;

    /**
     * spanCount must be above zero because it is the divisor in findTargetSnapPosition.
     */
    public PageSnapHelper(int spanCount) {
        this.spanCount = spanCount;
        stride = 1;
    }

    /**
     * Returns the child whose decorated start is nearest to getStartAfterPadding() with clip padding on, or 0
     * without it. The first child wins ties. Returns null when there are no children.
     */
    @Nullable
    public static View findStartView(
            RecyclerView.LayoutManager layoutManager, @NonNull OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View startView = null;
        int absClosest = Integer.MAX_VALUE;
        // For example, with clip padding and 16 px start padding, children at 10 and 30 give diffs
        // of 6 and 14, so the first one wins.
        int start =
                layoutManager.getClipToPadding()
                        ? helper.getStartAfterPadding()
                        : 0;

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int diff = Math.abs(childStart - start);
            if (diff < absClosest) {
                absClosest = diff;
                startView = child;
            }
        }
        return startView;
    }

    /**
     * Returns the child with the smallest raw decorated start, with no offset and no absolute
     * value. The first child wins ties.
     */
    @Nullable
    public static View findEndView(RecyclerView.LayoutManager layoutManager, @NonNull OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View endView = null;
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            // This uses the start edge, so the result is the child sitting furthest toward the
            // start, even one partly scrolled off.
            int childEnd = helper.getDecoratedStart(child);
            int diff = childEnd;
            if (diff < absClosest) {
                absClosest = diff;
                endView = child;
            }
        }
        return endView;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView)
            throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        // Kept so the smooth scroller can get a Context and the current layout manager.
        this.recyclerView = recyclerView;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds dx and index 1 holds dy; an axis the layout cannot scroll stays 0.
        int[] outDistances = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            outDistances[0] =
                    distanceToStart(
                            layoutManager,
                            targetView,
                            getHorizontalHelper(layoutManager));

        } else {
            outDistances[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            outDistances[1] =
                    distanceToStart(
                            layoutManager,
                            targetView,
                            getVerticalHelper(layoutManager));
        } else {
            outDistances[1] = 0;
        }
        return outDistances;
    }

    /**
     * Distance is measured from the same start line findStartView uses, so the snapped child lands
     * exactly on it.
     */
    private int distanceToStart(LayoutManager layoutManager, View targetView, OrientationHelper helper) {
        // e.g. a decorated start of 250 with clip padding and a start padding of 16 gives 234. Without clip padding it gives 250.
        return helper.getDecoratedStart(targetView)
                - (layoutManager.getClipToPadding()
                ? helper.getStartAfterPadding()
                : 0);
    }

    @Override
    public LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Returning null lets SnapHelper skip the smooth fling for layout managers that cannot
        // give scroll vectors.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // For example, at 420 dpi this is about 0.17 ms per pixel.
                return 70F / displayMetrics.densityDpi;
            }

            @Override
            public int calculateTimeForScrolling(int dx) {
                // Caps every scroll segment at 70 ms, keeping long jumps short.
                return Math.min(70, super.calculateTimeForScrolling(dx));
            }

            @Override
            public void onTargetFound(
                    View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // The larger of the two distances sets the deceleration time; with no distance
                // left, the action is not updated.
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
        };
    }

    @Nullable
    @Override
    public View findSnapView(LayoutManager layoutManager) {
        // Vertical is checked first, so a layout that scrolls both ways snaps on its vertical
        // axis.
        if (layoutManager.canScrollVertically()) {
            return findStartView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findStartView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(LayoutManager lm, int velocityX, int velocityY) {
        // An empty adapter or no attached children yields NO_POSITION, which tells SnapHelper not
        // to fling-snap.
        int itemCount = lm.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        View endPos = null;
        if (lm.canScrollVertically()) {
            endPos = findEndView(lm, getVerticalHelper(lm));
        } else if (lm.canScrollHorizontally()) {
            endPos = findEndView(lm, getHorizontalHelper(lm));
        }

        if (endPos == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentPosition = lm.getPosition(endPos);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        // For example, spanCount 3 and current position 7 give col 2: a forward fling returns 9, a
        // backward one returns 6, and a forward fling in a reversed layout returns 3.
        final int col = currentPosition / (spanCount * stride);
        final boolean forwardDirection;
        if (lm.canScrollHorizontally()) {
            // Any velocity of zero or below counts as backward and keeps the current page.
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }

        boolean reverseLayout = false;

        PointF vectorForEnd =
                lm instanceof RecyclerView.SmoothScroller.ScrollVectorProvider
                        ? ((RecyclerView.SmoothScroller.ScrollVectorProvider) lm)
                        .computeScrollVectorForPosition(itemCount - 1)
                        : null;
        if (vectorForEnd != null) {
            // Reverse layout is inferred when the scroll vector toward the last item points in a
            // negative direction.
            reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0;
        }

        if (reverseLayout) {
            if (!forwardDirection) {
                return col * (spanCount * stride);
            }
            // In a reversed layout, a forward fling moves one page back in position numbers.
            return (col - 1) * (spanCount * stride);
        } else {
            if (!forwardDirection) {
                return col * (spanCount * stride);
            }
            return (col + 1) * (spanCount * stride);
        }
    }

    @NonNull
    public OrientationHelper getVerticalHelper(@NonNull LayoutManager layoutManager) {
        // The helper is cached and rebuilt only when its layout manager is not this layoutManager.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @NonNull
    public OrientationHelper getHorizontalHelper(@NonNull LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

}
