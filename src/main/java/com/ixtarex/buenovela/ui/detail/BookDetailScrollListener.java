package com.ixtarex.buenovela.ui.detail;

import com.ixtarex.buenovela.view.detail.DetailPanelView;

/**
 * The book detail screen's first-chapter listener: expanding the first chapter scrolls the screen
 * through it.
 */
public final class BookDetailScrollListener implements DetailPanelView.ReaderMoreClickListener {
    public final BookDetailActivity this$0;

    public BookDetailScrollListener(BookDetailActivity activity) {
        this.this$0 = activity;
    }
}
