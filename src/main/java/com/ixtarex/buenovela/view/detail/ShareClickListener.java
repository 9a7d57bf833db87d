/*
 * Handles taps on the share button in the book detail header. The listener is cast to
 * BookDetailDialogListener to reach the detail activity. A ShareDialog opens only when that
 * activity's book is loaded and has a non-empty share URL. The dialog receives the book id, share
 * URL, page code "sjxq" and the book's length type. The click is tracked in every case.
 */
package com.ixtarex.buenovela.view.detail;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.detail.BookDetailDialogListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.dialog.ShareDialog;

public final class ShareClickListener implements View.OnClickListener {
    public final BookDetailTopView.ShareListener listener;

    public ShareClickListener(final BookDetailTopView.ShareListener listener) {
        super();
        this.listener = listener;
    }

    @SensorsDataInstrumented
    @Override
    public final void onClick(final View view) {
        // The cast and the activity read occur before any null check, so the listener must be a
        // BookDetailDialogListener whose activity is set.
        final BookDetailDialogListener bookDetailDialogListener = (BookDetailDialogListener) this.listener;
        final Book book = bookDetailDialogListener.activity.book;
        // Before the book loads, or when it has no share URL, a tap opens nothing and is only
        // tracked.
        if (book != null && !TextUtils.isEmpty(book.shareUrl)) {
            final BookDetailActivity activity = bookDetailDialogListener.activity;
            final String bookId = activity.bookId;
            final Book sharedBook = activity.book;
            final String cover = sharedBook.cover;
            new ShareDialog(activity, bookId, sharedBook.shareUrl, "sjxq", sharedBook.lengthType).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
