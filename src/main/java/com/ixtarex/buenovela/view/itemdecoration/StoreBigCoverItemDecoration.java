/*
 * Insets a horizontal list at both ends, putting space before the first item and after the last,
 * with no gap between items.
 */
package com.ixtarex.buenovela.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StoreBigCoverItemDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public StoreBigCoverItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(space, 0, 0, 0);
        } else if (null != linearLayoutManager && parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
            outRect.set(0, 0, space, 0);
        }
    }
}
