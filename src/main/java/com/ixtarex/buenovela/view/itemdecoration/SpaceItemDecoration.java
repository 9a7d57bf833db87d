/*
 * Puts a gap of space above every item except the first, so items are separated without adding
 * padding above the list.
 */
package com.ixtarex.buenovela.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the top edge is written, so this decoration adds no horizontal offset.
        if (parent.getChildAdapterPosition(view) != 0)
            outRect.top = space;
    }
}
