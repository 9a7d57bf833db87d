/*
 * Click handler for DoneDialog's done button: it logs a "done" click for page "ydq", then
 * dismisses the dialog it was built with.
 */
package app.dialog;

import android.view.View;

import app.analytics.BigDataReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DoneClickListener implements View.OnClickListener {
    public final DoneDialog dialog;

    public DoneClickListener(DoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        BigDataReporter.getInstance().logClickEvent("ydq", "done", null, null);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
