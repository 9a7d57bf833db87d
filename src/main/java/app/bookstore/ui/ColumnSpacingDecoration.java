/*
 * Sets RecyclerView item insets from each view's adapter position: every item gets rightSpacing on
 * the right, positions 0 and 1 also get leftSpacing on the left, and even positions get
 * leftSpacing at the bottom.
 */
package app.bookstore.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ColumnSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int leftSpacing;
    public final int rightSpacing;

    public ColumnSpacingDecoration(int leftSpacing, int rightSpacing) {
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With 10 and 4: position 0 gets (10,0,4,10), position 1 gets (10,0,4,0), and position 2
        // gets (0,0,4,10). A position of -1 gives -1 % 2 = -1, so there is no bottom inset.
        boolean isFirstColumn = parent.getChildAdapterPosition(view) % 2 == 0;
        int bottom = isFirstColumn ? leftSpacing : 0;
        int totalCount = parent.getChildAdapterPosition(view);
        boolean isFirstRow = totalCount < 2;
        if (isFirstRow) {
            outRect.set(leftSpacing, 0, rightSpacing, bottom);
        } else {
            outRect.set(0, 0, rightSpacing, bottom);
        }
    }
}
