/*
 * Closes the exchange screen on click. It logs a click event with fixed page and element codes,
 * finishes the activity, then reports the click to the Sensors Data auto-track helper.
 */
package app.home;

import android.view.View;

import com.ixtarex.buenovela.ui.home.ExchangeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.BigDataReporter;

public final class ExchangeCloseListener implements android.view.View.OnClickListener {
    public final ExchangeActivity activity;

    public ExchangeCloseListener(ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final ExchangeActivity a = this.activity;
        BigDataReporter.getInstance().logClickEvent("dhm", "dhmdhqx", null, null);
        // finish only schedules teardown, so the tracking call after it still runs.
        a.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
