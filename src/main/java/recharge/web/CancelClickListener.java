/*
 * Handles the cancel button of RetryDialog: it dismisses the dialog, tells the dialog's listener,
 * if one is set, that the user cancelled, and records the click for analytics.
 */
package recharge.web;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CancelClickListener implements View.OnClickListener {
    public final RetryDialog dialog;

    public CancelClickListener(RetryDialog retryDialog) {
        this.dialog = retryDialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        dialog.dismiss();
        
        RetryDialog.RetryListener listener = dialog.listener;
        if (listener != null) {
            listener.onCancel();
        }
        
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
