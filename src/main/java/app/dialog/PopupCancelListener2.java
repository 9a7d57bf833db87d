/*
 * On cancel of the split-book quit dialog, passes the cancel to its callback if one is set. It
 * then dismisses the dialog while its activity exists and is not destroyed.
 */
package app.dialog;

import android.content.DialogInterface;

import app.callback.DialogCallback;

public final class PopupCancelListener2 implements DialogInterface.OnCancelListener {
    public final SplitBookQuitDialog dialog;

    public PopupCancelListener2(SplitBookQuitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public
    void onCancel(DialogInterface dialog) {
        SplitBookQuitDialog quitDialog = this.dialog;
        DialogCallback callback = quitDialog.listener;
        if (callback != null) {
            callback.onCancel();
        }
        if (quitDialog.activity != null && !quitDialog.activity.isDestroyed()) {
            quitDialog.dismiss();
        }
    }
}
