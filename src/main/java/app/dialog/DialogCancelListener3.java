/*
 * Runs when the book recommend dialog is cancelled, for example by the back key. It passes the
 * cancel to the quit listener if one is set and dismisses the dialog while the reader activity
 * exists and is not destroyed.
 */
package app.dialog;

import android.content.DialogInterface;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

public final class DialogCancelListener3 implements DialogInterface.OnCancelListener {
    public final BookRecommendDialog dialog;

    public DialogCancelListener3(BookRecommendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public
    void onCancel(DialogInterface dialog) {
        BookRecommendDialog recommendDialog = this.dialog;
        ReaderActivity.QuitRetainListener callback = recommendDialog.quitListener;
        if (callback != null) {
            callback.onCancel();
        }
        if (recommendDialog.readerActivity != null && !recommendDialog.readerActivity.isDestroyed()) {
            recommendDialog.dismiss();
        }
    }
}
