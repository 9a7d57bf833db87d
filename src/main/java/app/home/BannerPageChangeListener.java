/*
 * Reacts to banner page changes in a ViewPager2. It records the selected banner's type on the
 * activity, and for type 0 (login tip) and type 1 (push tip) it logs a tip-shown event at most
 * once per listener. The one-element boolean arrays serve as mutable flags that whoever built the
 * listener can share, so the check holds across swipes. The activity's shownBannerKeys collection
 * also blocks a repeat event for the same tip count and kind.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

import app.analytics.EventLogger;
import app.util4.UserPrefs;
import com.ixtarex.buenovela.model.BottomBannerBean;
import com.ixtarex.buenovela.ui.home.MainActivity;

import java.util.ArrayList;

/**
 * ViewPager2 page callback that logs a popup show event the first time each banner type is
 * visited (loginVisitFlags / pushVisitFlags track visited state).
 */
public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;
    public final ArrayList banners;
    public final boolean[] loginVisitFlags;
    public final boolean[] pushVisitFlags;

    public BannerPageChangeListener(MainActivity activity, ArrayList banners, boolean[] loginVisitFlags, boolean[] pushVisitFlags) {
        this.activity = activity;
        this.banners = banners;
        this.loginVisitFlags = loginVisitFlags;
        this.pushVisitFlags = pushVisitFlags;
    }

    @Override
    public void onPageSelected(int position) {
        // position indexes banners directly, so the list must line up with the pager's pages; a
        // type other than 0 or 1 only updates bannerType.
        int type = ((BottomBannerBean) banners.get(position)).getType();
        activity.bannerType = type;
        if (type == 0) {
            if (!loginVisitFlags[0]) {
                int key = MainActivity.bannerKey(UserPrefs.getLoginTipNum(), "login");
                // The event fires only when the key built from the current tip count and kind is
                // not yet on the activity. The local flag below is set either way, so later visits
                // to this page skip the lookup.
                if (activity.shownBannerKeys.size() == 0 || !activity.shownBannerKeys.contains(key)) {
                    activity.shownBannerKeys.add(key);
                    EventLogger.logLoginTip(-1, UserPrefs.getLoginTipNum(), "1", System.currentTimeMillis());
                }
                loginVisitFlags[0] = true;
            }
        } else if (type == 1) {
            if (!pushVisitFlags[0]) {
                int key = MainActivity.bannerKey(UserPrefs.getPushTipNum(), "push");
                if (activity.shownBannerKeys.size() == 0 || !activity.shownBannerKeys.contains(key)) {
                    activity.shownBannerKeys.add(key);
                    EventLogger.logPushTip(-1, UserPrefs.getPushTipNum(), "1", System.currentTimeMillis());
                }
                pushVisitFlags[0] = true;
            }
        }
    }
}
