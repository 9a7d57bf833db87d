/*
 * Handles a tap on a list row like a grid cell tap, but without the exposure report. If the row's
 * checkbox is visible (0 is View.VISIBLE), the tap flips the row's selection and stops. Otherwise
 * it stores "shelf" as the startup source and opens the reader for the bound book.
 */
package com.ixtarex.buenovela.adapter;

import com.ixtarex.buenovela.view.shelf.BookListItemView;

import app.startup.StartupState;
import app.util4.Navigator;

public final class ListItemTapListener implements BookListItemView.ItemClickListener {
    public final ShelfAdapter.ListItemHolder holder;

    public ListItemTapListener(ShelfAdapter.ListItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick() {
        ShelfAdapter.ListItemHolder h = this.holder;
        int checkboxVisibility = h.listItemView.binding.checkbox.getVisibility();
        if (checkboxVisibility == 0) {
            BookListItemView bookListItemView = this.holder.listItemView;
            bookListItemView.setSelected(!this.holder.listItemView.binding.checkbox.isChecked());
            return;
        }
        if (h.book != null) {
            StartupState.installSource = "shelf";
            Navigator.openReaderDirect(h.adapter.activity, h.book.bookId, "sj");
        }
    }
}
