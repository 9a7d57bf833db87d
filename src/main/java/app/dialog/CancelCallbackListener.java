/*
 * When the first-ad unlock dialog is cancelled, tells its unlock listener to close and then
 * dismisses the dialog if its activity is still alive.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import ui.order.unlock.UnlockDialogListener;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {

    public final FirstAdUnlockDialog owner;

    public CancelCallbackListener(FirstAdUnlockDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        UnlockDialogListener listener = owner.listener;
        if (listener != null) {
            listener.onClose();
        }
        Activity activity = owner.activity;
        // A missing or destroyed activity skips only the dismiss; the listener has already
        // received onClose by this point.
        if (activity != null && !activity.isDestroyed()) {
            owner.dismiss();
        }
    }
}
