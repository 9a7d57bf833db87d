/*
 * Closes one of the two bottom-banner tips: position 0 is the login tip and position 1 is the push
 * tip. Each close adds one to that tip's stored count, stores the close time, and logs the close
 * with the new count. It then reshapes the banner from the number of items the activity's adapter
 * holds. With one item the whole banner view is hidden. With two, the banner is redrawn holding
 * only the other tip. Any other size, or a null or empty adapter, leaves the banner as it is.
 */
package app.adapter;

import android.view.View;

import com.ixtarex.buenovela.databinding.ActivityMainBinding;
import com.ixtarex.buenovela.model.BottomBannerBean;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.analytics.EventLogger;
import app.home.ActivityHolder;
import app.util4.ListUtils;
import app.util4.UserPrefs;

public final class BannerCloseClickListener implements View.OnClickListener {

    public final int position;

    public BannerCloseClickListener(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ActivityHolder wrapper = BottomBannerAdapter.sharedHelper;
        int defaultButtonSize = MainActivity.defaultSource;
        MainActivity activity = wrapper.activity;
        ArrayList bannerList = new ArrayList();

        if (position == 0) {
            // The count is written before the log call reads it back, so the log carries the new
            // value. For example, two earlier closes store and log 3.
            UserPrefs.setInt("sp.login.tip.num", UserPrefs.getLoginTipNum() + 1);
            UserPrefs.setLong("sp.login.tip.time", System.currentTimeMillis());
            EventLogger.logLoginTip(1, UserPrefs.getLoginTipNum(), "2", System.currentTimeMillis());

            BottomBannerAdapter adapter = activity.bottomBannerAdapter;
            if (adapter != null && !ListUtils.isEmpty(adapter.items)) {
                if (activity.bottomBannerAdapter.items.size() == 1) {
                    ((ActivityMainBinding) activity.binding).mainBottomBanner.setVisibility(View.GONE);
                } else if (activity.bottomBannerAdapter.items.size() == 2) {
                    // Closing tip 0 rebuilds the list with a bean for 1, and the branch below does
                    // the reverse, so the tip that was not closed stays visible.
                    bannerList.add(new BottomBannerBean(1));
                    activity.showBottomBanners(-1, bannerList);
                }
            }
        } else if (position == 1) {
            // Same steps as the branch above, applied to the push tip's count and time keys.
            UserPrefs.setInt("sp.push.tip.num", UserPrefs.getPushTipNum() + 1);
            UserPrefs.setLong("sp.push.tip.time", System.currentTimeMillis());
            EventLogger.logPushTip(1, UserPrefs.getPushTipNum(), "2", System.currentTimeMillis());

            BottomBannerAdapter adapter = activity.bottomBannerAdapter;
            if (adapter != null && !ListUtils.isEmpty(adapter.items)) {
                if (activity.bottomBannerAdapter.items.size() == 1) {
                    ((ActivityMainBinding) activity.binding).mainBottomBanner.setVisibility(View.GONE);
                } else if (activity.bottomBannerAdapter.items.size() == 2) {
                    bannerList.add(new BottomBannerBean(0));
                    activity.showBottomBanners(-1, bannerList);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
