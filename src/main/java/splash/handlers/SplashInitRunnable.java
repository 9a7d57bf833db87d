/*
 * Sends the splash activity on to the home screen through enterHome when run, writing a debug log
 * line first if AppLogger's debug flag is set.
 */
package splash.handlers;

import com.ixtarex.buenovela.ui.splash.SplashActivity;

import app.util4.AppLogger;

public final class SplashInitRunnable implements Runnable {

    public final SplashActivity splash;

    public SplashInitRunnable(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        int initialFlag = SplashActivity.INITIAL_FLAG;
        if (AppLogger.debugEnabled) {
            this.splash.getClass();
            AppLogger.logDebug("initSplash: 执行Runnable");
        }
        this.splash.enterHome();
    }
}
