package com.ixtarex.buenovela.ui.detail;

import com.ixtarex.buenovela.view.detail.BookDetailTopView;

/**
 * The book detail screen's share and report listener: the share and report icons and their dialogs
 * reach the screen through it.
 */
public final class BookDetailDialogListener implements BookDetailTopView.ShareListener {
    public final BookDetailActivity activity;

    public BookDetailDialogListener(BookDetailActivity activity) {
        this.activity = activity;
    }
}
