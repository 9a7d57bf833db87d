/*
 * Copies a list row's checkbox state onto its bound book, leaving the add tile's flag untouched.
 * It then tells the adapter's selection-change listener; that notice goes out even when no book is
 * bound.
 */
package com.ixtarex.buenovela.adapter;

import com.ixtarex.buenovela.view.shelf.BookListItemView;

public final class ListItemCheckListener implements BookListItemView.ItemCheckListener {
    public final ShelfAdapter.ListItemHolder holder;

    public ListItemCheckListener(ShelfAdapter.ListItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemChecked(boolean checked) {
        ShelfAdapter.ListItemHolder h = this.holder;
        if (h.book != null && !h.book.isAddButton) {
            h.book.shelfIsChecked = checked;
        }
        if (h.adapter.selectionChangeListener != null) {
            h.adapter.selectionChangeListener.onSelectionChanged();
        }
    }
}
