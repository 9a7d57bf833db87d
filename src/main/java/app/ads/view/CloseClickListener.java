/*
 * Handles a close click on the given ad view. It sends the close to ppt and calls onAdClosed on
 * ppr, checking each for null separately so either may be absent, then reports the click for
 * tracking.
 */
package app.ads.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tp.adx.sdk.ui.views.a_2;

public final class CloseClickListener implements View.OnClickListener {

    public final a_2 adView;

    public CloseClickListener(a_2 adView) {
        this.adView = adView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        if (adView.ppt != null) {
            adView.ppt.sendCloseAd(0, 0);
        }
        if (adView.ppr != null) {
            adView.ppr.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
