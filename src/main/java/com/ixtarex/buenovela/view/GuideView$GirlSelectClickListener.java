/*
 * Handles a tap on the guide's girl option. When a listener was supplied, it stores guide choice
 * 2, sets the "is.app.init" preference, refreshes HttpConfig, runs InitTasks, reports choice "2"
 * and opens the main page from the tapped view's activity. The listener itself is never invoked;
 * it only gates this work, while click tracking runs on every tap.
 */
package com.ixtarex.buenovela.view;

import android.view.View;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;
import app.util4.SpHelper;
import app.util4.UserPrefs;

import w9.HttpConfig;

import init.InitTasks;

public final class GuideView$GirlSelectClickListener implements View.OnClickListener {
    public final GuideView.OnSettingListener listener;

    public GuideView$GirlSelectClickListener(GuideView.OnSettingListener listener) {
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        GuideView.OnSettingListener settingListener = listener;
        if (settingListener != null) {
            // 2 ties this view to the girl option; the Man and ReJump listeners store 1 and 3.
            UserPrefs.setGuideChoice(2);
            SpHelper.getInstance();
            SpHelper.putBoolean("is.app.init", true);
            HttpConfig.refresh();
            // The guide view sits in the guide screen, so the tapped view's context is that screen.
            BaseActivity activity = (BaseActivity) v.getContext();
            InitTasks.run();
            BigDataReporter.getInstance().report("ydy", "xznn", "2", null);
            Navigator.openMainPage(activity);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
