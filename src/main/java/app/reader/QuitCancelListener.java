/*
 * Handles the cancel button of the quit dialog: logs a click event for the open book, if there is
 * one, then closes the reader.
 */
package app.reader;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import app.analytics.BigDataReporter;
import app.dialog.ConfirmDialog2;

public final class QuitCancelListener implements ConfirmDialog2.OnCancelListener {
    public final ReaderActivity activity;
    public QuitCancelListener(ReaderActivity act) {
        activity = act;
    }

    @Override
    public void cancel() {
        ReaderActivity a = activity;
        if (a.currentDoc != null) {
            String bookId = a.currentDoc.bookId;
            BigDataReporter.getInstance().logClickEvent("ydq", "jrsj_qx", bookId, null);
        }
        // finish runs even when no document is open, so cancelling always leaves the reader.
        a.finish();
    }
}
