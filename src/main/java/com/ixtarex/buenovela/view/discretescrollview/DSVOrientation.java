/*
 * Maps a scroll orientation to a helper that turns the layout manager's axis-neutral work into x
 * or y operations. Each enum constant creates its own helper kind: the horizontal one reads and
 * moves x and width, the vertical one y and height, and both leave the other axis untouched. The
 * layout manager queries sizes and positions through the helper, shifts children through a
 * RecyclerViewProxy, and moves points by a Direction whose sign decides the way. Neither helper
 * has fields, so any instance of one kind behaves like any other.
 */
package com.ixtarex.buenovela.view.discretescrollview;

import android.graphics.Point;
import android.view.View;

public enum DSVOrientation {

    HORIZONTAL() {
        @Override
        public OrientationHelper createHelper() {
            return new HorizontalHelper();
        }
    }
    ,
    VERTICAL() {
            @Override
            public OrientationHelper createHelper() {
                return new VerticalHelper();
            }
        };

    /**
     * Returns a fresh helper on every call; since the helpers hold no state, callers may keep one
     * or ask again.
     */
    public abstract OrientationHelper createHelper();

    public interface OrientationHelper {
        /**
         * @return {@code true} for the horizontal orientation
         */
        boolean isHorizontal();

        /**
         * @return {@code true} for the vertical orientation
         */
        boolean isVertical();

        /**
         * @return true if we can scroll further, false -- otherwise
         */
        boolean canScroll(DiscreteScrollLayoutManager manager);

        /**
         * @return the value when horizontal, 0 when vertical
         */
        int horizontalPart(int value);

        /**
         * @return the value when vertical, 0 when horizontal
         */
        int verticalPart(int value);

        /**
         * @return the width or the height, depending on the orientation
         */
        int pickMainSize(int width, int height);

        /**
         * @return x or y, depending on the orientation
         */
        int pickMainValue(int x, int y);

        /**
         * @return the width or the height, depending on the orientation
         */
        int pickDimension(int width, int height);

        /**
         * Scrolls by main axis offset
         */
        void scrollByOffset(int offset, RecyclerViewProxy proxy);

        /**
         * Moves the point along the main axis by the delta, signed by the direction
         */
        void offsetPoint(Direction direction, int delta, Point point);

        /**
         * Writes the point moved back by value along the main axis into output; the other
         * coordinate is copied unchanged.
         */
        void subtractOffset(Point point, int value, Point output);

        /**
         * Tests the end point against a child's position and size along the main axis; the
         * position on the other axis is not read.
         */
        boolean isInBounds(Point end, int x, int y, int childWidth, int childHeight);

        /**
         * Returns the signed distance along the main axis from the end point to the picked
         * coordinate, not an absolute value.
         */
        float distanceFrom(Point point, float pickedX, float pickedY);
    }

        public static class HorizontalHelper implements OrientationHelper {

            @Override
            public boolean isHorizontal() {
                return true;
            }

            @Override
            public boolean isVertical() {
                return false;
            }

            @Override
            public boolean canScroll(DiscreteScrollLayoutManager manager) {
                // Scrolling is possible when an edge child sits inside the laid-out area widened
                // by the extra space on each side and is not the adapter's first or last item.
                // With width 1000 and extra space 200 the bounds are -200 and 1200, so a first
                // child whose left is -100 at position 3 gives true.
                View leftItem = manager.getFirstChild();
                View rightItem = manager.getLastChild();
                int minX = -manager.getExtraLayoutSpace();
                int maxX = manager.getWidth() + manager.getExtraLayoutSpace();
                boolean canScrollLeft = manager.getDecoratedLeft(leftItem) > minX && manager.getPosition(leftItem) > 0;
                boolean canScrollRight = manager.getDecoratedRight(rightItem) < maxX && manager.getPosition(rightItem) < manager.getItemCount() - 1;
                return canScrollLeft || canScrollRight;
            }

            @Override
            public int horizontalPart(int x) {
                return x;
            }

            @Override
            public int verticalPart(int y) {
                return 0;
            }

            @Override
            public int pickMainSize(int w, int h) {
                return w;
            }

            @Override
            public int pickMainValue(int x, int y) {
                return x;
            }

            @Override
            public int pickDimension(int width, int height) {
                return width;
            }

            @Override
            public void scrollByOffset(int offset, RecyclerViewProxy proxy) {
                // Shifts every child by the offset along x; a negative offset moves them left.
                proxy.offsetChildrenHorizontal(offset);
            }

            @Override
            public void offsetPoint(Direction direction, int delta, Point point) {
                // START negates the delta through Direction.applyTo, so START with 30 lowers x by
                // 30 while END raises it by 30.
                point.set(
                        point.x + direction.applyTo(delta),
                        point.y
                );
            }

            @Override
            public void subtractOffset(Point point, int value, Point output) {
                // Both arguments are computed before set runs, so passing the same Point as input
                // and output works.
                output.set(point.x - value, point.y);
            }

            @Override
            public boolean isInBounds(Point end, int childLeft, int childTop, int childWidth, int childHeight) {
                // Only childLeft, childWidth and childHeight take part. With end.x 500, childLeft
                // 100, width 300 and height 200: 400 < 500 and 600 > -200, so the result is true.
                return end.x - childLeft < childWidth + childHeight && end.x + childLeft > -childHeight;
            }

            @Override
            public float distanceFrom(Point end, float fromX, float fromY) {
                // Reads only the second argument; the third is ignored.
                return fromX - end.x;
            }
        }

        public static class VerticalHelper implements OrientationHelper {

            @Override
            public boolean isHorizontal() {
                return false;
            }

            @Override
            public boolean isVertical() {
                return true;
            }

            @Override
            public boolean canScroll(DiscreteScrollLayoutManager manager) {
                // Mirrors the horizontal check on y: edge children against -extra and height +
                // extra, and positions against 0 and itemCount - 1.
                View topItem = manager.getFirstChild();
                View bottomItem = manager.getLastChild();
                int minY = -manager.getExtraLayoutSpace();
                int maxY = manager.getHeight() + manager.getExtraLayoutSpace();
                boolean canScrollTop = manager.getDecoratedTop(topItem) > minY && manager.getPosition(topItem) > 0;
                boolean canScrollBottom = manager.getDecoratedBottom(bottomItem) < maxY && manager.getPosition(bottomItem) < manager.getItemCount() - 1;
                return canScrollTop || canScrollBottom;
            }

            @Override
            public int horizontalPart(int x) {
                return 0;
            }

            @Override
            public int verticalPart(int y) {
                return y;
            }

            @Override
            public int pickMainSize(int w, int h) {
                return h;
            }

            @Override
            public int pickMainValue(int x, int y) {
                return y;
            }

            @Override
            public int pickDimension(int width, int height) {
                return height;
            }

            @Override
            public void scrollByOffset(int offset, RecyclerViewProxy proxy) {
                proxy.offsetChildrenVertical(offset);
            }

            @Override
            public void offsetPoint(Direction direction, int delta, Point point) {
                point.set(
                        point.x,
                        point.y + direction.applyTo(delta)
                );
            }

            @Override
            public void subtractOffset(Point point, int value, Point output) {
                output.set(point.x, point.y - value);
            }

            @Override
            public boolean isInBounds(Point end, int childLeft, int childTop, int childWidth, int childHeight) {
                // Same test as the horizontal helper with end.y and childTop in place of end.x and
                // childLeft.
                return  end.y - childTop < childWidth + childHeight && end.y + childTop > -childHeight;
            }

            @Override
            public float distanceFrom(Point end, float scrollAmount, float finalFromAmount) {
                // Reads only the third argument, so callers pass x second and y third for both
                // helpers.
                return finalFromAmount - end.y;
            }
        }
    }
