package com.ixtarex.buenovela.ui.detail;

import com.ixtarex.buenovela.view.detail.BookDetailTopView;

/**
 * The book detail screen's rating listener: the rating tap reaches the screen through it.
 */
public final class BookDetailRatingListener implements BookDetailTopView.RatingLayoutListener {
    public final BookDetailActivity activity;

    public BookDetailRatingListener(BookDetailActivity activity) {
        this.activity = activity;
    }
}
