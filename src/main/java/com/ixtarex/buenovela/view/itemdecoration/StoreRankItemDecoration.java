package com.ixtarex.buenovela.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts bottomSpace under every item, including the last one, and adds no horizontal offset.
 */
public class StoreRankItemDecoration extends RecyclerView.ItemDecoration {

    public int bottomSpace;

    public StoreRankItemDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state){
        // All four edges are set on each call, so left, top and right are always zero.
        outRect.set(0, 0, 0, bottomSpace);
    }

}
