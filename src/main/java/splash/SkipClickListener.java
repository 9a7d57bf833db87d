/*
 * Handles the splash skip button: it stops the countdown subscription, reports the splash end with
 * the current pendingTime and reason "skip", moves on to the next screen, and then records the
 * click.
 */
package splash;

import android.view.View;

import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SkipClickListener implements View.OnClickListener {

    public final SplashActivity splash;

    public SkipClickListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(View view) {
        int initialFlag = SplashActivity.INITIAL_FLAG;
        SplashActivity splashActivity = this.splash;
        splashActivity.cancelSubscription();
        splashActivity.reportSplashEnd(splashActivity.pendingTime, "skip");
        splashActivity.navigateNext();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
