package app.listener;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dialog.CenteredDialog;

/**
 * Cancel button of a CenteredDialog (type 1): closes the dialog, then runs the cancel callback
 * that the dialog holds.
 */
public final class PrimaryClickListener implements View.OnClickListener {
    public final CenteredDialog dialog;
    public final int type;

    public PrimaryClickListener(CenteredDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Without callbacks the dialog only closes.
        if (dialog.dialogInfo != null) {
            dialog.dialogInfo.getOnCancel().run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
