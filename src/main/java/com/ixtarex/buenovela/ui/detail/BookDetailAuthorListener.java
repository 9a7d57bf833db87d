package com.ixtarex.buenovela.ui.detail;

import com.ixtarex.buenovela.view.detail.DetailPanelView;

/**
 * The book detail screen's author listener: the author row's follow and page taps reach the screen
 * through it.
 */
public final class BookDetailAuthorListener implements DetailPanelView.AuthorLayoutListener {
    public final BookDetailActivity this$0;

    public BookDetailAuthorListener(BookDetailActivity activity) {
        this.this$0 = activity;
    }
}
