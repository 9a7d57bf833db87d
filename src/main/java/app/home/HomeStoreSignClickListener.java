/*
 * Handles the store's sign-in button. When the fragment is attached, it opens the sign task screen
 * from MainActivity with the "sc" source and then records an exposure and a button action. The
 * Sensors auto-track call runs on both paths.
 */
package app.home;

import android.view.View;

import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.BigDataReporter;
import app.util4.Navigator;

/**
 * Implements OnClick for the store sign-in button.
 * Opens the sign task screen from MainActivity.
 * Reports exposure and button analytics.
 * Side effects: starts Activity, tracks analytics.
 */
public final class HomeStoreSignClickListener implements View.OnClickListener {
    public final HomeStoreFragment fragment;

    public HomeStoreSignClickListener(HomeStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A detached fragment has no activity to cast or navigate from, so only the auto-track
        // call runs.
        if (fragment.getActivity() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Navigator.openSignTask((MainActivity) fragment.getActivity(), "sc");
        // Every exposure field is a fixed literal except the current timestamp.
        BigDataReporter.getInstance().logExposure("sc", "2",
                "sc", "Store", "0",
                "qd", "Sign", "0", "qd", "Sign", "0",
                "SIGN_TASK", TimeUtils.nowTimestamp(), "", "");
        SensorLog.getInstance().buttonAction("sc", 2, "sign");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
