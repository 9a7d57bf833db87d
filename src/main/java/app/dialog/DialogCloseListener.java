/*
 * Close-button handler for a DoneDialog. It logs a "close" click event, dismisses the dialog and
 * records the click for analytics.
 */
package app.dialog;

import android.view.View;

import app.analytics.BigDataReporter;
import app.core.BaseDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogCloseListener
        implements View.OnClickListener {
    public final DoneDialog dialog;

    public DialogCloseListener(DoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final
    void onClick(
            View view) {
        BaseDialog baseDialog = this.dialog;
        // This throws NullPointerException first if no dialog was given, so nothing is logged.
        baseDialog.getClass();
        BigDataReporter.getInstance().logClickEvent("", "close", null, null);
        baseDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
