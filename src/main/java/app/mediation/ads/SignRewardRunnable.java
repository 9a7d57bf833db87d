package app.mediation.ads;

import com.ixtarex.buenovela.ui.h5.WebActivity;
import com.ixtarex.buenovela.ui.home.HomeSignFragment;
import com.ironsource.fd_2;

import app.analytics.EventLogger;
import app.util4.CommonUtils2;

/**
 * Type 0 forwards to fd_2. Any other type may log a wait-time commit for the rewards page, or for a
 * WebActivity that is the target.
 */
public final class SignRewardRunnable implements Runnable {
    public final int i;
    public final Object target;

    public SignRewardRunnable(Object o, int i) {
        this.i = i;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (this.i) {
            case 0:
                fd_2.nl((fd_2) this.target);
                return;
            default:
                if (this.target instanceof WebActivity) {
                    WebActivity webActivity = (WebActivity) this.target;
                    // Same wait-time commit for the web page, skipped once its page committed.
                    if (!CommonUtils2.isActivityDestroyed(webActivity) && !webActivity.destroyLogged) {
                        EventLogger.logH5PageCommit("waitTime", false, "WebActivity", webActivity.loadUrl);
                    }
                    return;
                }
                HomeSignFragment homeRewardsFragment = (HomeSignFragment) this.target;
                // Logging is skipped when the activity is destroyed or a page view was already
                // sent.
                if (!CommonUtils2.isActivityDestroyed(homeRewardsFragment.getActivity()) && !homeRewardsFragment.pageViewSent) {
                    EventLogger.logH5PageCommit("waitTime", false, "HomeRewardsFragment", homeRewardsFragment.webUrl);
                    return;
                }
                return;
        }
    }
}
