package com.ixtarex.buenovela.ui.detail;

import android.net.Uri;

import com.ixtarex.buenovela.listener.ReportListener;

import app.util4.Navigator;
import app.util4.UserPrefs;

import w9.HttpConfig;

/**
 * The book's report menu: report opens the complaint page for the current book when logged in,
 * and the login screen otherwise. Report and cancel both dismiss the activity's loading dialog.
 */
public final class BookDetailConfirmListener implements ReportListener {
    public final BookDetailDialogListener listener;

    public BookDetailConfirmListener(BookDetailDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReport() {
        if (UserPrefs.isLoggedIn()) {
            // The query uses sourceType=1 and passes the book id and the URL-encoded book name.
            String complaintUrl = HttpConfig.getComplaintUrl() + "?sourceType=1&bookId=" + listener.activity.book.bookId + "&content=" + Uri.encode(listener.activity.book.bookName);
            Navigator.openWebUrl(listener.activity, complaintUrl, "bookdetail");
            listener.activity.loadingDialog.dismiss();
        } else {
            Navigator.openLogin(listener.activity);
            listener.activity.loadingDialog.dismiss();
        }
    }

    @Override
    public final void cancel() {
        listener.activity.loadingDialog.dismiss();
    }

    @Override
    public final void onSuccess() {

    }

    @Override
    public final void onDismiss() {

    }

    @Override
    public final void onPullBlack() {

    }
}
