/*
 * Cancelling the quit-confirm dialog is treated as an exit: the listener's onExit runs, then the
 * dialog is dismissed while its activity is alive.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import callback.DialogCallback;

public final class SplitBookCancelListener implements DialogInterface.OnCancelListener {

    public final QuitConfirmDialog owner;

    public SplitBookCancelListener(QuitConfirmDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogCallback listener = owner.listener;
        if (listener != null) {
            listener.onExit();
        }
        Activity activity = owner.activity;
        // Without a live activity, only onExit runs.
        if (activity != null && !activity.isDestroyed()) {
            owner.dismiss();
        }
    }
}
