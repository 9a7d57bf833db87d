/*
 * Sets left and right offsets so that items in a three-column grid come out equal in width, with
 * an optional full-width header at position 0; vertical offsets stay zero. Outside a
 * GridLayoutManager, each item gets the outer spacing on both sides, except that the first item
 * gets none unless includeEdges is set.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Starts false and has no constructor argument, so callers set it after construction to give
     * the first item edge spacing.
     */
    public boolean includeEdges;
    public final int spacing;
    public final int gap;

    public GridSpacingDecoration(int spacing, int gap) {
        this.spacing = spacing;
        this.gap = gap;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        boolean isGrid = recyclerView.getLayoutManager() instanceof GridLayoutManager;
        int spacing = this.spacing;
        if (isGrid) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            // A first item spanning all three columns is a header and shifts the column count by one.
            int firstSpanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(0);
            // Java's % keeps the sign, so a view whose adapter position is NO_POSITION (-1) gets
            // column -1 or -2 and takes the last branch.
            int column = firstSpanSize == 1 ? childAdapterPosition % 3 : (childAdapterPosition - 1) % 3;
            int gap = this.gap;
            // Position 0 is decided by its span size alone; a span of 2 falls through to the final
            // case, with spacing on both sides.
            if (childAdapterPosition == 0) {
                if (firstSpanSize == 3 && !this.includeEdges) {
                    rect.set(0, 0, 0, 0);
                    return;
                } else if (firstSpanSize == 3 && this.includeEdges) {
                    rect.set(spacing, 0, spacing, 0);
                    return;
                } else if (firstSpanSize == 1) {
                    rect.set(spacing, 0, gap, 0);
                    return;
                } else {
                    rect.set(spacing, 0, spacing, 0);
                    return;
                }
            } else if (column == 0) {
                rect.set(spacing, 0, gap, 0);
                return;
            } else if (column == 1) {
                // Example with spacing 16 and gap 8: the columns get 16+8, 12+12 and 8+16, so each
                // one gives up 24 pixels. An odd sum such as 23 rounds down to 11 per side.
                int half = (gap + spacing) / 2;
                rect.set(half, 0, half, 0);
                return;
            } else {
                rect.set(gap, 0, spacing, 0);
                return;
            }
        }
        // Reached only without a GridLayoutManager.
        if (recyclerView.getChildAdapterPosition(view) == 0 && !this.includeEdges) {
            rect.set(0, 0, 0, 0);
        } else {
            rect.set(spacing, 0, spacing, 0);
        }
    }
}
