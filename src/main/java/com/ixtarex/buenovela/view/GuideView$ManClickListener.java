package com.ixtarex.buenovela.view;

import android.view.View;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.splash.GuideActivity;
import com.ixtarex.buenovela.ui.splash.GuideActivity$SettingListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;
import app.util4.SpHelper;
import app.util4.UserPrefs;

import w9.HttpConfig;

import init.InitTasks;

/**
 * Saves guide choice 1 and reports "1". The other two guide buttons run the same steps with their
 * own value, so keep them matching.
 */
public final class GuideView$ManClickListener implements View.OnClickListener {
    public final GuideView.OnSettingListener listener;

    public GuideView$ManClickListener(GuideView.OnSettingListener listener) {
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        GuideView.OnSettingListener settingListener = listener;
        // With no listener nothing is saved and no page opens, but the tap is still tracked below.
        if (settingListener != null) {
            // The listener must be a GuideActivity$SettingListener, or this cast throws
            // ClassCastException.
            GuideActivity$SettingListener activityListener = (GuideActivity$SettingListener) settingListener;
            UserPrefs.setGuideChoice(1);
            SpHelper.getInstance();
            SpHelper.putBoolean("is.app.init", true);
            HttpConfig.refresh();
            int guideState = GuideActivity.guideState;
            BaseActivity activity = activityListener.this$0;
            InitTasks.run();
            BigDataReporter.getInstance().report("ydy", "xznn", "1", null);
            Navigator.openMainPage(activity);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
