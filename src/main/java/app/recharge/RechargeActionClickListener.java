/*
 * Click listener that forwards a tap to the recharge activity's pay-now handler and then reports
 * the click to the analytics tracker.
 */
package app.recharge;

import android.view.View;

import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** Click listener that starts the pay-now action. */
public final class RechargeActionClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeActionClickListener(RechargeActivity a) { activity = a; }

    @Override
    public final void onClick(View v) {
        int noneValue = RechargeActivity.noneValue;
        // Tracking runs after the handler, so it is skipped if onPayNowClick throws.
        activity.onPayNowClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
