/*
 * Places a View at its LayoutNode's position, rounding the position's x and y to whole pixels. The
 * right and bottom edges add the view's measured width and height, so the view should already be
 * measured.
 */
package interop;

import offset.PixelHelper;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import math.MathUtils;

import coordinates.BoundsHelper;

public final class NodeLayoutHelper {
    public static final void layoutView(View view, LayoutNode layoutNode) {
        long bounds = BoundsHelper.position(layoutNode.Jpt);
        int left = MathUtils.roundToInt(PixelHelper.getX(bounds));
        int top = MathUtils.roundToInt(PixelHelper.getY(bounds));
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }
}
