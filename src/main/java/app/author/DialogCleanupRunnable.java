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
        // Only dialogs that are showing get dismissed, but both references are cleared in every
        // case.
        BookDetailActivity activity1 = activity;
        Dialog d = activity1.chapterDialog;
        if (d != null && d.isShowing()) {
            activity1.chapterDialog.dismiss();
        }
        Dialog p = activity1.chapterListPopup;
        if (p != null && p.isShowing()) {
            activity1.chapterListPopup.dismiss();
        }
        activity1.chapterListPopup = null;
        activity1.chapterDialog = null;
    }
}
