/*
 * Closes the FansListActivity behind a FollowersTopView's back control when that view has a
 * listener, and reports the click to Sensors Data.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import com.ixtarex.buenovela.ui.home.mine.FansListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FollowersBackClickListener implements View.OnClickListener {
    public final FollowersTopView followersTopView;

    public FollowersBackClickListener(FollowersTopView followersTopView) {
        this.followersTopView = followersTopView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        FollowersTopView.Listener listener = this.followersTopView.listener;
        // Back closes the owning activity. The cast assumes a FansListActivity.BackListener.
        if (listener != null) {
            ((FansListActivity.BackListener) listener).activity.finish();
        }
        // Tracking runs after the listener branch with or without a listener, so a click with no
        // listener set is still recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
