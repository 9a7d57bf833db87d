/*
 * Handles the cancel button of a FirstAdUnlockDialog: it tells the dialog's unlock listener, if
 * one is set, closes the dialog while its host activity is alive, and then reports the click to
 * the analytics tracker.
 */
package app.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import ui.order.unlock.UnlockDialogListener;

public final class CancelDialogClickListener implements View.OnClickListener {

    public final FirstAdUnlockDialog dialog;

    public CancelDialogClickListener(FirstAdUnlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FirstAdUnlockDialog dialog = this.dialog;
        UnlockDialogListener listener = dialog.listener;
        if (listener != null) {
            listener.onCancel();
        }
        // A null or destroyed activity skips the dismiss, so only the listener call and tracking
        // happen.
        if (dialog.activity != null && !dialog.activity.isDestroyed()) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
