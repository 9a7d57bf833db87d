/*
 * Forwards a click on a MineTopView control to openNovelApp() on the hosting fragment's
 * MineTopListener and reports the click to Sensors Data.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeMineFragment.MineTopListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class MineTopNovelAppClickListener implements View.OnClickListener {
    public final MineTopView mineTopView;

    public MineTopNovelAppClickListener(MineTopView mineTopView) {
        this.mineTopView = mineTopView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // Read on each click, so a listener set after this handler is built is used.
        MineTopView.Listener listener = this.mineTopView.listener;
        // Does nothing without a listener. The cast assumes a MineTopListener.
        if (listener != null) {
            ((MineTopListener) listener).openNovelApp();
        }
        // Tracking runs even when nothing was forwarded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
