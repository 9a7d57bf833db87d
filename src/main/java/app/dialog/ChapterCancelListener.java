/*
 * Reacts to a SaveChapterStyle1Dialog being cancelled: it informs the dialog's tips listener, if
 * one is set, and dismisses the dialog only while the host activity exists and is not destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixtarex.buenovela.ui.writer.CreateChapterActivity.NormalTipsListener;

public final class ChapterCancelListener implements DialogInterface.OnCancelListener {

    public final SaveChapterStyle1Dialog dialog;

    public ChapterCancelListener(SaveChapterStyle1Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SaveChapterStyle1Dialog dialog = this.dialog;
        NormalTipsListener listener = dialog.listener;
        if (listener != null) {
            listener.onCancel();
        }
        Activity activity = dialog.activity;
        // When the activity is null or destroyed, dismiss is skipped and only the listener is
        // told.
        if (activity != null && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
