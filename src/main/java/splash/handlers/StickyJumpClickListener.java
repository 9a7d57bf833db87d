/*
 * Handles a click on a splash promotion. Unless ClickThrottle flags the click as too fast, it
 * posts the promotion info on RxBus under "sticky_splash_jump", moves from the splash to the next
 * screen, and reports the splash end with pendingTime and reason "openAd".
 */
package splash.handlers;

import android.util.Log;
import android.view.View;

import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.callback3.RxBus;
import app.util4.ClickThrottle;

public final class StickyJumpClickListener implements View.OnClickListener {

    public final DialogActivityModel.Info info;
    public final SplashActivity splash;

    public StickyJumpClickListener(SplashActivity splash, DialogActivityModel.Info info) {
        this.splash = splash;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.splash;
        splashActivity.getClass();
        // A throttled click is still tracked but does not post, navigate or report.
        if (ClickThrottle.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            Log.d("RxBus", "send CODE_STICKY_SPLASH_JUMP");
            // The bus post comes before navigateNext, and the end report comes after it.
            RxBus.InstanceHolder.INSTANCE.post(this.info, "sticky_splash_jump");
            splashActivity.navigateNext();
            splashActivity.reportSplashEnd(splashActivity.pendingTime, "openAd");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
