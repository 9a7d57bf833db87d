/*
 * Holds an outer space given by the caller and an inner space fixed at construction.
 * getItemOffsets writes no offsets, so attaching it leaves item positions as they are.
 */
package com.ixtarex.buenovela.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;

public class StoreHorizontalDesDecoration extends RecyclerView.ItemDecoration {

    public int space;
    public int innerSpace;

    public StoreHorizontalDesDecoration(int space) {
        this.space = space;
        // The inner space is worked out once here from 3 dp and the application object, and is not
        // recomputed later.
        this.innerSpace = DimensionPixelUtil.dip2px(Global.getApplication(), 3);
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // No offsets are applied.
    }
}
