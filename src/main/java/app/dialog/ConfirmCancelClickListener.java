/*
 * On a tap, tells the quit confirm dialog's callback that the user cancelled, skipping a null
 * callback. It then dismisses the dialog only while its activity is set and not destroyed, and
 * reports the tap. The callback runs before the dialog is dismissed.
 */
package app.dialog;

import android.view.View;

import callback.DialogCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ConfirmCancelClickListener implements View.OnClickListener {
    public final QuitConfirmDialog dialog;

    public ConfirmCancelClickListener(QuitConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick(View v) {
        QuitConfirmDialog confirmDialog = dialog;
        DialogCallback callback = confirmDialog.listener;
        if (callback != null) {
            callback.onCancel();
        }
        if (confirmDialog.activity != null && !confirmDialog.activity.isDestroyed()) {
            confirmDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
