/*
 * Adds left and bottom gaps around RecyclerView items. In grid mode every item gets a bottom gap
 * and the first two positions also get a left gap; otherwise only position 0 gets a left gap.
 */
package app.writer;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final boolean gridMode;

    public SpacingItemDecoration(int spacing, boolean gridMode) {
        this.spacing = spacing;
        this.gridMode = gridMode;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Left, right and bottom are reset on each call, so a view that changed position does not
        // keep an earlier offset; the top is never set.
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 0;

        if (gridMode) {
            outRect.bottom = spacing;
            // 第一个或第二个item设置左侧间距
            if (parent.getChildPosition(view) == 0 || parent.getChildPosition(view) == 1) {
                outRect.left = spacing;
            }

        } else if (parent.getChildPosition(view) == 0) {
            outRect.left = spacing;

        }

    }
}
