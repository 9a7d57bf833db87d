/*
 * Sets only left and right margins for shelf items. In a grid it places each item in one of three
 * columns; otherwise it checks only whether the item comes first. The span size of item 0 shows
 * whether the list opens with a wide item, which shifts the column count by one. setHeader changes
 * how that first item is padded.
 */
package com.ixtarex.buenovela.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BookShelfDecoration extends RecyclerView.ItemDecoration {


    public int leftSpace = 0;
    public int rightSpace = 0;
    public int headerSpace = 0;
    public boolean headerEnabled = false;

    public BookShelfDecoration(int leftSpace, int rightSpace) {
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
    }


    public void setHeader(int headerSpace, boolean headerEnabled) {
        this.headerSpace = headerSpace;
        this.headerEnabled = headerEnabled;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            int position = parent.getChildAdapterPosition(view);
            // A span of 1 means every item is a plain cell; any other span treats position 0 as a
            // wide item, so columns start counting at position 1.
            int spanSize = lookup.getSpanSize(0);
            // 三个坑位
            int gridType;
            if (spanSize == 1) {
                gridType = position % 3;
            } else {
                // With a wide first item, position 4 gives (4 - 1) % 3 = 0, the left column;
                // position 0 would give -1 but is handled separately below.
                gridType = (position - 1) % 3;
            }

            if (position == 0) {
                // 万年架 第一行
                if (spanSize == 3 && !headerEnabled) {
                    outRect.set(0, 0, 0, 0);
                } else if (spanSize == 3 && headerEnabled) {
                    // With the header enabled, both sides widen by headerSpace; leftSpace 10 and
                    // headerSpace 6 give 16 on each side.
                    outRect.set(leftSpace + headerSpace, 0, leftSpace + headerSpace, 0);
                } else if (spanSize == 1) {
                    outRect.set(leftSpace, 0, rightSpace, 0);
                } else {
                    outRect.set(leftSpace, 0, leftSpace, 0);
                }
            } else {
                if (gridType == 0) {
                    outRect.set(leftSpace, 0, rightSpace, 0);
                } else if (gridType == 1) {
                    // The middle column gets the average of the two spaces on each side; 10 and 20
                    // give 15, and integer division drops any half.
                    outRect.set((rightSpace + leftSpace) / 2, 0, (rightSpace + leftSpace) / 2, 0);
                } else {
                    // The right column mirrors the left one, swapping which edge gets leftSpace
                    // and which gets rightSpace.
                    outRect.set(rightSpace, 0, leftSpace, 0);
                }
            }
        } else {

            // Outside a grid, only the first item can drop its margins, and only while the header
            // is disabled.
            if (parent.getChildAdapterPosition(view) == 0 && !headerEnabled) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(leftSpace, 0, leftSpace, 0);
            }

        }
    }

}
