/*
 * On click, logs tracking code "3" on the popup dialog, dismisses the dialog, then reports the
 * click to auto-tracking.
 */
package app.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissActionListener implements View.OnClickListener {

    public final ActivityPopupDialog owner;

    public DismissActionListener(ActivityPopupDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        ActivityPopupDialog dialog = owner;
        // Tracking is called before dismiss, so it runs while the dialog is still showing.
        dialog.trackClick("3");
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
