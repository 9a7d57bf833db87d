/*
 * Handles the close icon of RetryDialog in the same way as cancel: it dismisses the dialog, calls
 * onCancel on the listener when one is set, and records the click for analytics.
 */
package recharge.web;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CloseClickListener implements View.OnClickListener {
    public final RetryDialog dialog;

    public CloseClickListener(RetryDialog retryDialog) {
        this.dialog = retryDialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.dialog.dismiss();
        
        recharge.web.RetryDialog.RetryListener listener = this.dialog.listener;
        if (listener != null) {
            listener.onCancel();
        }
        
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
