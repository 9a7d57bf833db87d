/*
 * On a tap, calls onConfirm on the bonus dialog's callback if one is set. It then dismisses the
 * dialog only while its activity exists and is not destroyed, and finally reports the tap to the
 * click tracker.
 */
package app.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import callback.DialogCallback;

public final class ConfirmClickListener3 implements View.OnClickListener {
    public final BonusAwardDialog dialog;

    public ConfirmClickListener3(BonusAwardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick(View v) {
        BonusAwardDialog bonusDialog = dialog;
        DialogCallback callback = bonusDialog.listener;
        if (callback != null) {
            callback.onConfirm();
        }
        if (bonusDialog.activity != null && !bonusDialog.activity.isDestroyed()) {
            bonusDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
