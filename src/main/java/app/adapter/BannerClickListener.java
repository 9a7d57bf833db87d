/*
 * Handles a tap on one of the main screen's bottom-banner tips, with the fixed position given at
 * construction choosing the action. Position 0 opens login and logs a login-tip event. Position 1
 * logs a push-tip event, then asks for notification permission, tagging the request with a short
 * code for the home fragment the pager currently shows. The activity comes from the helper that
 * BottomBannerAdapter holds statically, so that helper must be set before any click. Any other
 * position only records the click for analytics.
 */
package app.adapter;

import android.view.View;

import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.EventLogger;
import app.home.ActivityHolder;
import app.util4.Navigator;
import app.util4.UserPrefs;

public final class BannerClickListener implements View.OnClickListener {

    public final int position;

    public BannerClickListener(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The shared helper is read at click time rather than at construction, so the click acts
        // on whatever activity the helper holds at that moment.
        ActivityHolder wrapper = BottomBannerAdapter.sharedHelper;
        MainActivity activity = wrapper.activity;
        if (position == 0) {
            Navigator.openLogin(activity);
            EventLogger.logLoginTip(0, UserPrefs.getLoginTipNum(), "2", System.currentTimeMillis());
        } else if (position == 1) {
            EventLogger.logPushTip(0, UserPrefs.getPushTipNum(), "2", System.currentTimeMillis());
            // The bounds check keeps getItem from being called with a page index past the fragment
            // list. When it fails, no permission request is made, but the push-tip event has
            // already been logged.
            if (activity.getCurrentPosition() < activity.pagerAdapter.fragments.size()) {
                if (activity.pagerAdapter.getItem(activity.getCurrentPosition()) instanceof HomeShelfFragment) {
                    // Each fragment type gets its own tag in the request. If the current page is
                    // none of the four types, nothing is requested.
                    AuthorizationHelper.Companion.getInstance().getInstance("").requestNotifyPermission(activity, 10010, "sj", "banner");
                } else if (activity.pagerAdapter.getItem(activity.getCurrentPosition()) instanceof NewHomeShelfFragment) {
                    AuthorizationHelper.Companion.getInstance().getInstance("").requestNotifyPermission(activity, 10010, "xsj", "banner");
                } else if (activity.pagerAdapter.getItem(activity.getCurrentPosition()) instanceof HomeStoreFragment) {
                    AuthorizationHelper.Companion.getInstance().getInstance("").requestNotifyPermission(activity, 10010, "sc", "banner");
                } else if (activity.pagerAdapter.getItem(activity.getCurrentPosition()) instanceof HomeVipStoreFragment) {
                    AuthorizationHelper.Companion.getInstance().getInstance("").requestNotifyPermission(activity, 10010, "hysc", "banner");
                }
            }
        }
        // Runs for every position, including positions that trigger no action.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
