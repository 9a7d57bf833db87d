/*
 * Dismisses a CenterDialog when the attached view is clicked, then passes the view to the Sensors
 * Data click tracker.
 */
package app.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SheetDismissListener implements View.OnClickListener {
    public final CenterDialog dialog;

    public SheetDismissListener(CenterDialog centerDialog) {
        this.dialog = centerDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
