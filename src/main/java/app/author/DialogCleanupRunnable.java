/*
 * Dismisses the book detail page's chapterDialog and chapterListPopup if either is showing, then
 * clears both fields so neither still refers to a closed dialog.
 */
package app.author;

import android.app.Dialog;

import com.ixtarex.buenovela.ui.detail.BookDetailActivity;

public final class DialogCleanupRunnable implements Runnable {

    public final BookDetailActivity activity;

    public DialogCleanupRunnable(BookDetailActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        BookDetailActivity detailActivity = activity;
        Dialog d = detailActivity.chapterDialog;
        // The null and isShowing checks let this run safely when a dialog was never created or is
        // already closed.
        if (d != null && d.isShowing()) {
            detailActivity.chapterDialog.dismiss();
        }
        Dialog p = detailActivity.chapterListPopup;
        if (p != null && p.isShowing()) {
            detailActivity.chapterListPopup.dismiss();
        }
        // Both fields are cleared even when neither dialog was showing.
        detailActivity.chapterListPopup = null;
        detailActivity.chapterDialog = null;
    }
}
