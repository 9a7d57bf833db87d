/*
 * Gives every RecyclerView item spacing on the left and right and none at the bottom. Adapter
 * positions 0 to 3 get no top inset and later ones get twice the spacing, so with spacing 8,
 * position 5 gets (8,16,8,0).
 */
package app.bookstore.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int totalCount = parent.getChildAdapterPosition(view);
        boolean isFirstRow = totalCount < 4;
        int top = isFirstRow ? 0 : spacing * 2;
        outRect.set(spacing, top, spacing, 0);
    }
}
