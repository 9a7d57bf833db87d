/*
 * On cancel of the reward-hint dialog, calls onCancel on the dialog's listener field, then
 * dismisses the dialog if its activity is still alive.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import callback.DialogCallback;

public final class PayCancelListener implements DialogInterface.OnCancelListener {

    public final RewardHintDialog owner;

    public PayCancelListener(RewardHintDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogCallback callback = owner.listener;
        if (callback != null) {
            callback.onCancel();
        }
        Activity activity = owner.activity;
        // A missing or destroyed activity skips only the dismiss; the callback has already run.
        if (activity != null && !activity.isDestroyed()) {
            owner.dismiss();
        }
    }
}
