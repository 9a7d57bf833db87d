/*
 * Adds spacing to each list item's left and right sides and below every item except the first.
 */
package com.ixtarex.buenovela.ui.reader.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing; // 间隔大小

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with spacing 12: position 0 gets (12, 0, 12, 0) and every later item gets (12,
        // 0, 12, 12).
        if (position == 0) {
            outRect.set(spacing, 0, spacing, 0);
        } else {
            outRect.set(spacing, 0, spacing, spacing);
        }
    }
}
