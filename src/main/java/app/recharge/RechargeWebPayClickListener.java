/*
 * Click listener that forwards a tap to the recharge activity's web payment handler and then
 * reports the click to the analytics tracker.
 */
package app.recharge;

import android.view.View;

import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** Click listener that triggers the web payment flow. */
public final class RechargeWebPayClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeWebPayClickListener(RechargeActivity a) { activity = a; }

    @Override
    public final void onClick(View v) {
        int noneValue = RechargeActivity.noneValue;
        // Tracking runs after the handler, so it is skipped if openWebPay throws.
        activity.openWebPay();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
