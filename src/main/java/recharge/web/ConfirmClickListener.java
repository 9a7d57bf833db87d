/*
 * Handles the confirm button of RetryDialog: it dismisses the dialog, calls onConfirm on the
 * dialog's listener when one is set, and records the click for analytics.
 */
package recharge.web;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ConfirmClickListener implements View.OnClickListener {
    public final RetryDialog dialog;

    public ConfirmClickListener(RetryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        RetryDialog.RetryListener listener;
        
        this.dialog.dismiss();
        listener = this.dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
