/*
 * Handles the confirm button of the quit dialog. For an open book it logs the click and asks
 * ReaderViewModel2 to preload that book, then it finishes the reader in every case.
 */
package app.reader;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import app.analytics.BigDataReporter;
import app.dialog.ConfirmDialog2;
import app.viewmodel.ReaderViewModel2;

public final class QuitConfirmListener implements ConfirmDialog2.OnConfirmListener {
    public final ReaderActivity activity;
    public QuitConfirmListener(ReaderActivity act) {
        activity = act;
    }

    @Override
    public void onConfirm() {
        ReaderActivity a = activity;
        if (a.currentDoc != null) {
            String bookId = a.currentDoc.bookId;
            BigDataReporter.getInstance().logClickEvent("ydq", "jrsj_qd", bookId, null);
            // The preload is requested before finish, while the activity is still running.
            ReaderViewModel2.preloadBook(a.currentDoc.bookId, true, false);
        }
        a.finish();
    }
}
