/*
 * Snaps a RecyclerView so that a child's leading edge lines up with the padded start edge. In a
 * reversed layout, the child's trailing edge lines up with a point built from the container end
 * and the start padding. findSnapView picks the child nearest that edge, and
 * findTargetSnapPosition picks a position from the fling direction. The scroller from
 * createScroller then moves there using calculateDistanceToFinalSnap. The reverse check and the
 * scroller read the recyclerView field, so attachToRecyclerView must run before any of these.
 */
package app.util4;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * 对齐到最近子项起始边的 SnapHelper
 */
public final class PagingSnapHelper extends SnapHelper {

    @Nullable
    public OrientationHelper horizontalHelper;

    @Nullable
    public OrientationHelper verticalHelper;

    /**
     * Set by attachToRecyclerView. calculateDistance, findClosestChild and the scroller use its
     * layout manager for the reverse check rather than the one passed in.
     */
    public RecyclerView recyclerView;

    @Override
    public final void attachToRecyclerView(@Nullable final RecyclerView recyclerView) throws IllegalStateException {
        // The field is set after super, so if super throws IllegalStateException because another
        // fling listener is already set, the field keeps its old value. A null argument detaches
        // and stores null.
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final OrientationHelper getHorizontalHelper(@NonNull final RecyclerView.LayoutManager layoutManager) {
        // Rebuilt only when its layout manager is not the same object as the given layout
        // manager. Otherwise the cached helper is reused.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    public final int calculateDistance(@NonNull final View view, final OrientationHelper helper) {
        // A positive result means the child lies past the reference edge and the view must scroll
        // forward. Example, normal layout: start 250 and padding 20 give 230. Reverse layout:
        // start 100, size 300, padding 0 and end 1080 give 400 - 1080 = -680.
        if (isReverseLayout(recyclerView.getLayoutManager())) {
            int start = helper.getDecoratedStart(view);
            int size = helper.getDecoratedMeasurement(view);
            int fo = helper.getStartAfterPadding();
            int end = start + size;
            int width = helper.getEnd();
            return end - (width + fo);
        } else {
            int start = helper.getDecoratedStart(view);
            int fo = helper.getStartAfterPadding();
            return start - fo;
        }
    }

    public static boolean isReverseLayout(final RecyclerView.LayoutManager layoutManager) {
        int itemCount = layoutManager.getItemCount();
        // A layout counts as reversed when the scroll vector toward the last item points to
        // negative x or y. Layouts without scroll vectors, or a null vector, count as normal. With
        // no items, position -1 is asked for.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                    (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
            PointF pointF = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
            if (pointF != null) return pointF.x < 0 || pointF.y < 0;
        }
        return false;
    }

    @Nullable
    @Override
    @SuppressLint("UnknownNullness")
    public final View findSnapView(final RecyclerView.LayoutManager layoutManager) {
        // Vertical scrolling is checked first, so a layout that scrolls both ways snaps on the
        // vertical axis. If neither axis scrolls, there is no snap view.
        if (layoutManager.canScrollVertically()) {
            return findClosestChild(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findClosestChild(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Nullable
    public final View findClosestChild(final RecyclerView.LayoutManager layoutManager, final OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) return null;

        int fo;
        boolean reverseLayout = isReverseLayout(recyclerView.getLayoutManager());
        View closestChild = null;
        // The reference edge matches calculateDistance: the padded start normally, or end plus
        // start padding when reversed, which is compared with each child's end.
        if (reverseLayout) {
            int tempFo = helper.getStartAfterPadding();
            int width = helper.getEnd();
            fo = width + tempFo;
        } else {
            fo = helper.getStartAfterPadding();
        }
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childStart;
            if (reverseLayout) {
                int start = helper.getDecoratedStart(child);
                int size = helper.getDecoratedMeasurement(child);
                childStart = start + size;
            } else {
                childStart = helper.getDecoratedStart(child);
            }

            int distance = Math.abs(childStart - fo);

            // Strict less-than keeps the earlier child on a tie.
            if (distance < absClosest) {
                absClosest = distance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * 根据滑动速度方向选出要对齐的位置，找不到时返回 {@link RecyclerView#NO_POSITION}。
     */
    @Override
    @SuppressLint("UnknownNullness")
    public final int findTargetSnapPosition(final RecyclerView.LayoutManager layoutManager, final int velocityX, final int velocityY) {
        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final OrientationHelper helper;
        if (layoutManager.canScrollVertically()) {
            helper = getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            helper = getHorizontalHelper(layoutManager);
        } else {
            helper = null;
        }
        if (helper == null) {
            return RecyclerView.NO_POSITION;
        }

        View closestBefore = null;
        View closestAfter = null;
        final int childCount = layoutManager.getChildCount();
        // closestBefore ends as the child with the largest distance at or below 0, and
        // closestAfter as the child with the smallest distance at or above 0. A child at exactly 0
        // is both.
        int minDistanceBefore = Integer.MIN_VALUE;
        int minDistanceAfter = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; ++i) {
            final View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            final int distance = calculateDistance(child, helper);
            if (distance <= 0 && distance > minDistanceBefore) {
                // Child is before a possible target, choose the closest
                minDistanceBefore = distance;
                closestBefore = child;
            }
            if (distance >= 0 && distance < minDistanceAfter) {
                // Child is after a possible target, choose the closest
                minDistanceAfter = distance;
                closestAfter = child;
            }
        }

        int delta;
        // Unlike helper selection, horizontal scrolling is checked first here, so a layout that
        // scrolls both ways uses velocityX.
        if (layoutManager.canScrollHorizontally()) {
            delta = velocityX;
        } else {
            delta = velocityY;
        }
        // Choose which view to snap to
        final boolean forwardScaling = delta > 0;
        final View target;
        if (forwardScaling && closestAfter != null) {
            return layoutManager.getPosition(closestAfter);
        } else if (!forwardScaling && closestBefore != null) {
            return layoutManager.getPosition(closestBefore);
        } else {
            // With no child on the fling side, the nearest child on the other side is taken and
            // stepped one position onward.
            target = forwardScaling ? closestBefore : closestAfter;
            if (target == null) {
                return RecyclerView.NO_POSITION;
            }
        }

        int position = layoutManager.getPosition(target);
        int deltaJump;
        // Example: a forward fling in a normal layout with only a before child at 5 gives 6, and a
        // backward fling with only an after child at 5 gives 4. Reversing the layout flips both
        // steps.
        if ((isReverseLayout(layoutManager) == forwardScaling)) {
            deltaJump = -1;
        } else {
            deltaJump = 1;
        }
        position += deltaJump;
        // A step past either end of the adapter gives NO_POSITION instead of clamping.
        if (position < 0 || position >= itemCount) {
            return RecyclerView.NO_POSITION;
        }
        return position;
    }

    @Override
    @Nullable
    public final RecyclerView.SmoothScroller createScroller(@NonNull final RecyclerView.LayoutManager layoutManager) {
        // Layout managers without scroll vectors get no scroller.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }

        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public final float calculateSpeedPerPixel(@NonNull DisplayMetrics displayMetrics) {
                // 100 ms per inch, expressed per pixel: at 400 dpi each pixel takes 0.25 ms.
                return 100f / displayMetrics.densityDpi;
            }

            @Override
            public final int calculateTimeForScrolling(int dx) {
                // Caps each scroll step at 100 ms, however far the target is.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            }

            @Override
            public final void onTargetFound(@NonNull View targetView, @NonNull RecyclerView.State state, @NonNull RecyclerView.SmoothScroller.Action action) {
                final PagingSnapHelper snapHelper = PagingSnapHelper.this;
                final int[] snapDistances =
                        snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // The deceleration time is based on the longer axis. When it is 0, as for a view
                // already aligned, the action is left unchanged.
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
        };
    }


    /**
     * Return the estimated scroll distance to snap view.
     *
     * @param layoutManager the {@link RecyclerView.LayoutManager} associated with the attached {@link RecyclerView}.
     * @param targetView    the target view that is chosen as the view to snap
     * @return the output={@code int[]} will have 2 elements: distanceX and distanceY.
     */
    @Override
    @Nullable
    public final int[] calculateDistanceToFinalSnap(@NonNull final RecyclerView.LayoutManager layoutManager, @NonNull final View targetView) {
        final int[] out = new int[2];
        // Each axis gets a distance only if the layout scrolls on it; the other axis stays 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = calculateDistance(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = calculateDistance(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @NonNull
    public final OrientationHelper getVerticalHelper(@NonNull final RecyclerView.LayoutManager layoutManager) {
        // Rebuilt only when its layout manager is not the same object as the given layout
        // manager.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
}
