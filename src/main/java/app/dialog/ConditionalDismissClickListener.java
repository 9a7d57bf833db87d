/*
 * Handles the confirm click of a ReportDialog and ignores clicks that ClickThrottle marks as too
 * fast. Otherwise it confirms through the dialog's listener and dismisses the dialog unless its
 * activity is finishing.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.ClickThrottle;

public final class ConditionalDismissClickListener implements View.OnClickListener {

    public final ReportDialog dialog;

    public ConditionalDismissClickListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every click is reported to the tracker, throttled or not; only the confirm and dismiss
        // steps are skipped.
        if (ClickThrottle.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            // The listener is read without a null check, so it must be set before this click
            // arrives.
            dialog.listener.onConfirm();
            Activity activity = dialog.context2;
            if (activity != null && !activity.isFinishing()) {
                dialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
