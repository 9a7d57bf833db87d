/*
 * Observes a Boolean loading signal for the splash screen. On true it shows the splash ad and logs
 * an event with the time elapsed since the open-screen start.
 */
package splash;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.splash.SplashActivity;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.util4.AppLogger;

public final class LoadingObserver implements Observer {

    public final SplashActivity splash;

    public LoadingObserver(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value fails when it is unboxed below, and false does nothing.
        Boolean bool = (Boolean) obj;
        int initialFlag = SplashActivity.INITIAL_FLAG;
        SplashActivity splashActivity = this.splash;
        splashActivity.getClass();
        if (bool.booleanValue()) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("OPEN_SCREEN: 设置即时开屏信息");
            }
            splashActivity.showSplashAd();
            HashMap hashMap = new HashMap();
            // difTime is in milliseconds: a start of 1000 and a current time of 1800 give 800.
            hashMap.put("difTime",
                    Long.valueOf(System.currentTimeMillis() - splashActivity.openScreenStartTime));
            BigDataReporter.getInstance().logEvent("jskpxx", hashMap);
        }
    }
}
