/*
 * Shows the splash ad when run, first writing a debug log line if AppLogger's debug flag is on.
 * The runnable does no waiting itself.
 */
package splash.handlers;

import com.ixtarex.buenovela.ui.splash.SplashActivity;

import app.util4.AppLogger;

public final class DelayOneSecondRunnable implements Runnable {

    public final SplashActivity splash;

    public DelayOneSecondRunnable(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        int initialFlag = SplashActivity.INITIAL_FLAG;
        if (AppLogger.debugEnabled) {
            this.splash.getClass();
            AppLogger.logDebug("OPEN_SCREEN: 延时一秒结束");
        }
        this.splash.showSplashAd();
    }
}
