/*
 * Adds space above the first item only.
 */
package com.ixtarex.buenovela.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacetTopDecoration extends RecyclerView.ItemDecoration {
    /**
     * No constructor sets this value, so it must be assigned directly; at 0 the decoration adds
     * nothing.
     */
    public int space;

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space ;
        }
    }
}
