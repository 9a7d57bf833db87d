/*
 * Opens SettingActivity from a MineTopView control, using the activity of the fragment held by the
 * view's MineTopListener, and reports the click to Sensors Data. The launch is skipped on a rapid
 * repeat click or when the fragment has no activity.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixtarex.buenovela.ui.home.HomeMineFragment.MineTopListener;
import com.ixtarex.buenovela.ui.setting.SettingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.DeviceUtils;

public final class MineTopSettingClickListener implements View.OnClickListener {
    public final MineTopView mineTopView;

    public MineTopSettingClickListener(MineTopView mineTopView) {
        this.mineTopView = mineTopView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // The listener is cast to MineTopListener, so any other Listener type set
        // on the view throws ClassCastException.
        MineTopView.Listener listener = this.mineTopView.listener;
        if (listener != null) {
            MineTopListener mineTopListener = (MineTopListener) listener;
            // getActivity() is null while the fragment is not attached, which is why the launch
            // below checks it.
            FragmentActivity activity = mineTopListener.fragment.getActivity();
            // isFastClick() is evaluated first, so it still runs when activity is null.
            if (!DeviceUtils.isFastClick() && activity != null) {
                SettingActivity.start(activity);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
