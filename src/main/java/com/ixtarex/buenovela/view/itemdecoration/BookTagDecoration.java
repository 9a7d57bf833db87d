/*
 * Spaces tags in a horizontal list. The first tag gets rightSpace on its left and each later tag
 * gets leftSpace before it. The last tag also gets rightSpace after it, so the row is inset at
 * both ends.
 */
package com.ixtarex.buenovela.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BookTagDecoration extends RecyclerView.ItemDecoration {


    public int leftSpace = 0;
    public int rightSpace = 0;

    public BookTagDecoration(int leftSpace, int rightSpace) {
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // The attached layout manager must be a LinearLayoutManager or a subclass; any other type
        // makes this cast throw.
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        if (parent.getChildAdapterPosition(view) == 0) {
            // Position 0 is tested first, so in a one-item list that item gets only the leading
            // inset, not the trailing one.
            outRect.set(rightSpace, 0, 0, 0);
        } else if (parent.getChildAdapterPosition(view) == manager.getItemCount() -1) {
            outRect.set(leftSpace, 0, rightSpace, 0);
        } else {
            outRect.set(leftSpace, 0, 0, 0);
        }
    }
}
