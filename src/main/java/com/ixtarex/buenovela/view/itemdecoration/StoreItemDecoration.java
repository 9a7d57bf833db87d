/*
 * Spaces items in a row. Every item gets space after it, and the first item also gets firstSpace
 * before it. When no gap is passed, it defaults to 12 dp worked out through the application
 * object.
 */
package com.ixtarex.buenovela.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;

public class StoreItemDecoration extends RecyclerView.ItemDecoration {

    public int firstSpace;
    public int space;


    public StoreItemDecoration(int firstSpace) {
        this.firstSpace = firstSpace;
        this.space = DimensionPixelUtil.dip2px(Global.getApplication(), 12);
    }

    public StoreItemDecoration(int firstSpace, int space) {
        this.firstSpace = firstSpace;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            // With firstSpace 16 and space 12, the first item gets 16 on the left and 12 on the
            // right; each later item gets only the 12 on its right.
            outRect.set(firstSpace, 0, space, 0);
        } else {
            outRect.set(0, 0, space, 0);
        }
    }
}
