/*
 * On cancel of the chapter-unlock dialog, calls the callback's onDialogCanceled, then dismisses
 * the dialog only if its activity exists and is not destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import app.callback.DialogCallback;

public final class DismissCancelListener implements DialogInterface.OnCancelListener {

    public final UnlockChapterDialog owner;

    public DismissCancelListener(UnlockChapterDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogCallback callback = owner.callback;
        if (callback != null) {
            // A system cancel reaches onDialogCanceled, while the cancel button calls onCancel on
            // the same callback type.
            callback.onDialogCanceled();
        }
        Activity activity = owner.activity;
        if (activity != null && !activity.isDestroyed()) {
            owner.dismiss();
        }
    }
}
