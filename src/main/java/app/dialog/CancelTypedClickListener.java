package app.dialog;

import android.app.Activity;
import android.view.View;

import callback.DialogCallback;

/**
 * Cancel button of RewardHintDialog. The callback hears the click first; the dialog is dismissed only while its activity is
 * alive.
 */
public final class CancelTypedClickListener implements View.OnClickListener {
    public final RewardHintDialog dialog;
    public final int type;

    public CancelTypedClickListener(RewardHintDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        DialogCallback callback = dialog.listener;
        if (callback != null) {
            callback.onCancel();
        }
        Activity activity = dialog.activity;
        if (activity != null && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
