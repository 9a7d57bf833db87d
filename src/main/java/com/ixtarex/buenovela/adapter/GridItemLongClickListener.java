/*
 * A long press on a grid cell selects that cell and puts the shared adapter into edit mode (2). It
 * then tells the selection-mode listener and redraws every row for edit mode.
 */
package com.ixtarex.buenovela.adapter;

import android.view.View;

public final class GridItemLongClickListener implements View.OnLongClickListener {
    public final ShelfAdapter.GridItemHolder holder;

    public GridItemLongClickListener(ShelfAdapter.GridItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        ShelfAdapter.GridItemHolder h = this.holder;
        h.gridItemView.setSelected(true);
        ShelfAdapter shelfAdapter = h.adapter;
        shelfAdapter.mode = 2;
        if (h.adapter.selectionModeListener != null) {
            h.adapter.selectionModeListener.onSelectionModeEnter();
        }
        h.adapter.notifyDataSetChanged();
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
