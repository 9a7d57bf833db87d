/*
 * Routes clicks on a VAST view. While a skippable ad has not finished and the view is ready, the
 * click only gets tracked. Otherwise a completed view closes and an incomplete one expands. Every
 * path reports the click to the analytics helper.
 */
package io.bidmachine.iab.vast.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import vast.VastAd;

public final class VastViewClickListener implements View.OnClickListener {

    public final VastView vastView;

    public VastViewClickListener(VastView vastView) {
        this.vastView = vastView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        VastAd vastAd = vastView.vastAd;
        if (vastAd != null && vastAd.skippable && !vastView.playbackState.finished && vastView.isReady()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (vastView.isCompleted) {
            vastView.close();
        } else {
            vastView.expand();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
