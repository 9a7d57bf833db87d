/*
 * Click handler on the Mine fragment that opens ExchangeActivity when the click is not throttled
 * and the fragment is still attached to an activity.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixtarex.buenovela.ui.home.ExchangeActivity;
import com.ixtarex.buenovela.ui.home.HomeMineFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.BigDataReporter;
import app.util4.ClickThrottle;

public final class HomeMineClickListener implements View.OnClickListener {
    public final HomeMineFragment fragment;

    public HomeMineClickListener(HomeMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeMineFragment homeMineFragment = this.fragment;
        homeMineFragment.getClass();
        FragmentActivity activity = homeMineFragment.getActivity();
        // getActivity returns null once the fragment is detached, so both checks guard the start
        // call. A throttled or detached click only skips navigation.
        if (!ClickThrottle.isFastClick()){
            if (activity !=null) {
                int defaultValue = ExchangeActivity.DEFAULT_VALUE;
                ExchangeActivity.Navigator.Companion.start(activity);
            }
        }
        // Logging and auto-tracking run on every click, throttled ones included, so the click
        // counts can exceed the number of screen openings.
        BigDataReporter.getInstance().logClickEvent("updata", "dhmrk", null,null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
