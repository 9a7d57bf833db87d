/*
 * Adds bottomSpace below the last item of a linear list, so the final item does not sit flush with
 * the list's bottom edge. Other items get no offset from this decoration.
 */
package com.ixtarex.buenovela.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StorePageDecoration extends RecyclerView.ItemDecoration{

    public int bottomSpace; //最后一项下方距离
    public int space;

    public StorePageDecoration(int bottomSpace, int space) {
        this.bottomSpace = bottomSpace;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The last position comes from the layout manager's item count; when no manager is
        // attached, no offset is set.
        if (null != linearLayoutManager && parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount()-1) {
            outRect.set(0, 0, 0, bottomSpace);
        }
    }
}
