/*
 * Handles a click on a splash promotion in the same way as the logging variant, but without the
 * debug log line. A click that is not throttled posts the info on RxBus, navigates onward and
 * reports "openAd" with pendingTime.
 */
package splash.handlers;

import android.view.View;

import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.callback3.RxBus;
import app.util4.ClickThrottle;

public final class StickyJumpNoLogClickListener implements View.OnClickListener {

    public final DialogActivityModel.Info info;
    public final SplashActivity splash;

    public StickyJumpNoLogClickListener(SplashActivity splash, DialogActivityModel.Info info) {
        this.splash = splash;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.splash;
        splashActivity.getClass();
        // Too-fast clicks are only tracked; all other steps are skipped.
        if (ClickThrottle.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            RxBus.InstanceHolder.INSTANCE.post(this.info, "sticky_splash_jump");
            splashActivity.navigateNext();
            splashActivity.reportSplashEnd(splashActivity.pendingTime, "openAd");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
