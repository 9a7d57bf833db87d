/*
 * Calls handleLaunchIntent on the stored SplashActivity when run, so that step can be posted or
 * scheduled as a Runnable.
 */
package splash.handlers;

import com.ixtarex.buenovela.ui.splash.SplashActivity;

public final class SplashBindRunnable implements Runnable {

    public final SplashActivity splash;

    public SplashBindRunnable(SplashActivity splash, boolean flag) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        int initialFlag = SplashActivity.INITIAL_FLAG;
        this.splash.handleLaunchIntent();
    }
}
