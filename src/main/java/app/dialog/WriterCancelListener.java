/*
 * When the save-chapter dialog is cancelled, calls onDialogCanceled on its error-tips listener,
 * then dismisses the dialog if its activity is present and not destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixtarex.buenovela.ui.writer.CreateChapterActivity.ErrorTipsListener;

public final class WriterCancelListener implements DialogInterface.OnCancelListener {

    public final SaveChapterStyle2Dialog owner;

    public WriterCancelListener(SaveChapterStyle2Dialog dialog) {
        owner = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ErrorTipsListener listener = owner.listener;
        if (listener != null) {
            listener.onDialogCanceled();
        }
        Activity activity = owner.activity;
        // The listener is notified even when the dismiss is skipped.
        if (activity != null && !activity.isDestroyed()) {
            owner.dismiss();
        }
    }
}
