/*
 * Gives a grid cell's holder to the cell view as its check-change listener; it overrides no
 * method.
 */
package com.ixtarex.buenovela.adapter;

import com.ixtarex.buenovela.view.shelf.BookGridItemView;

public final class GridItemCheckListener implements BookGridItemView.CheckChangeListener {
    public final ShelfAdapter.GridItemHolder holder;

    public GridItemCheckListener(ShelfAdapter.GridItemHolder holder) {
        this.holder = holder;
    }
}
