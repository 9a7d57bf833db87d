/*
 * Spaces items in a linear list: edgeSpacing pads the outer left of the first item and the outer
 * right of the last, and spacing sits to the left of every item after the first.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearEdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Both fields start at 0 and are assigned by callers.
     */
    public int spacing;
    public int edgeSpacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int edge = this.edgeSpacing;
        // Example with spacing 8, edge 16 and three items: the offsets are (16,0), (8,0) and
        // (8,16). A single item matches this branch first, so it gets no right edge.
        if (childAdapterPosition == 0) {
            rect.set(edge, 0, 0, 0);
        } else if (recyclerView.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
            rect.set(this.spacing, 0, edge, 0);
        } else {
            i = this.spacing;
            rect.set(i, 0, 0, 0);
        }
    }
}
