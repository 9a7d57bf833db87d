package com.ixtarex.buenovela.ui.detail;

import com.ixtarex.buenovela.view.detail.DetailPanelView;

/**
 * The book detail screen's chapters listener: the chapters row reaches the screen through it.
 */
public final class BookDetailChaptersListener implements DetailPanelView.ChaptersClickListener {
    public final BookDetailActivity this$0;

    public BookDetailChaptersListener(BookDetailActivity activity) {
        this.this$0 = activity;
    }
}
