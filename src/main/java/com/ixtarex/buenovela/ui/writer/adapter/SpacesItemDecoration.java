/*
 * Adds spacing around RecyclerView items. When hasSpacingOnLeftRight is true, every item gets
 * bottom spacing and positions 0 and 1 also get left spacing; otherwise only position 0 gets left
 * spacing. For example, with spacing 16 and true, item 0 gets left 16 and bottom 16, while item 2
 * gets only bottom 16.
 */
package com.ixtarex.buenovela.ui.writer.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public boolean hasSpacingOnLeftRight; // 为true时添加底部间距，并给前两项加左间距

    public SpacesItemDecoration(int spacing, boolean hasSpacingOnLeftRight) {
        this.spacing = spacing;
        this.hasSpacingOnLeftRight = hasSpacingOnLeftRight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 0;
        if (hasSpacingOnLeftRight) {
            outRect.bottom = spacing;
            if (parent.getChildPosition(view) == 0 || parent.getChildPosition(view) == 1) {
                outRect.left = spacing;
            }
        } else {
            if (parent.getChildPosition(view) == 0) {
                outRect.left = spacing;
            }
        }
    }
}
