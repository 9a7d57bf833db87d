/*
 * Handles a click on the first title of a FansTitleLayout: it marks title 0 as selected on the
 * layout and, when a listener is set, switches the owning FansListActivity to page 0, then reports
 * the click to Sensors Data.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import com.ixtarex.buenovela.ui.home.mine.FansListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FansTitleClickListener implements View.OnClickListener {
    public final FansTitleLayout fansTitleLayout;

    public FansTitleClickListener(FansTitleLayout fansTitleLayout) {
        this.fansTitleLayout = fansTitleLayout;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        FansTitleLayout fansTitleLayout = this.fansTitleLayout;
        // The layout's selection state is updated even when no listener is set, so the title can
        // change while the page stays put.
        fansTitleLayout.setSelectTitleStatus(0);
        FansTitleLayout.Listener listener = fansTitleLayout.listener;
        if (listener != null) {
            FansListActivity activity = ((FansListActivity.TitleListener) listener).activity;
            int i = FansListActivity.DEFAULT_POSITION;
            activity.selectPage(0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
