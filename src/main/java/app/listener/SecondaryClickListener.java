package app.listener;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dialog.CenteredDialog;

/**
 * Confirm button of a CenteredDialog (type 1): closes the dialog, then runs the confirm callback
 * that the dialog holds.
 */
public final class SecondaryClickListener implements View.OnClickListener {
    public final CenteredDialog dialog;
    public final int type;

    public SecondaryClickListener(CenteredDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Without callbacks the dialog only closes.
        if (dialog.dialogInfo != null) {
            dialog.dialogInfo.getOnConfirm().run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
