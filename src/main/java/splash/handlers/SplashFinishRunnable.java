/*
 * Calls showSplashAd on the stored SplashActivity when run, with no logging, unlike the delayed
 * variant that logs first.
 */
package splash.handlers;

import com.ixtarex.buenovela.ui.splash.SplashActivity;

public final class SplashFinishRunnable implements Runnable {

    public final SplashActivity splash;

    public SplashFinishRunnable(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        int initialFlag = SplashActivity.INITIAL_FLAG;
        splash.showSplashAd();
    }
}
