package com.ixtarex.buenovela.adapter;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Tap on the shelf's add-book tile, small or large: opens the store tab to pick a book.
 */
public final class AddBookClickListener implements View.OnClickListener {

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getContext() instanceof Activity) {
            JumpPageUtils.launchMainTab((Activity) v.getContext(), HomeTab.STORE, "", -1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
