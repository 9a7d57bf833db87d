package app.dialog;

import android.app.Activity;
import android.view.View;

import app.util4.ClickThrottle;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Cancel button handler for ReportDialog: it runs the listener's onCancel (the author page's
 * report page). dialog.listener must be set, because onCancel is called without a null check.
 */
public final class ActivityDismissListener implements View.OnClickListener {

    public final ReportDialog dialog;

    public ActivityDismissListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A throttled fast click skips the cancel step, but both branches still record the click.
        if (!ClickThrottle.isFastClick()) {
            dialog.listener.onCancel();
            final Activity activity = dialog.context2;
            // Only dismiss while the host activity is still alive
            if (activity != null && !activity.isFinishing()) {
                dialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
