/*
 * Drives the splash countdown from a stream of Long ticks. Each tick updates the countdown label
 * on the splash binding and stores the tick as the activity's pendingTime. The tick equal to
 * duration - 1 ends the splash, errors cancel the subscription, and completion does nothing.
 */
package splash.handlers;

import com.ixtarex.buenovela.databinding.ActivitySplashBinding;
import com.ixtarex.buenovela.ui.splash.SplashActivity;

import app.util4.AppLogger;

import observer.FileObserver;
import subscription.SubscriptionHandle;

public final class CountdownObserver implements FileObserver {

    /**
     * Length of the countdown in ticks; the label shows duration - tick - 1.
     */
    public final int duration;
    public final SplashActivity activity;

    public CountdownObserver(SplashActivity activity, int duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(Throwable th) {
        int initialFlag = SplashActivity.INITIAL_FLAG;
        this.activity.cancelSubscription();
    }

    @Override
    public final void onNext(Object obj) {
        Long l = (Long) obj;
        if (AppLogger.debugEnabled) {
            AppLogger.logError(
                    "XXX====>:Observable-value:" + (l.longValue() + 1));
        }
        int initialFlag = SplashActivity.INITIAL_FLAG;
        SplashActivity splashActivity = this.activity;
        ((ActivitySplashBinding) splashActivity.binding)
                .logoTurn.setText(
                        String.format(
                                "%s %d",
                                splashActivity.getString(2131951960),
                                Long.valueOf(
                                        (this.duration - l.longValue()) - 1)));
        // pendingTime is the value the skip and ad-click handlers report as elapsed time.
        splashActivity.pendingTime = l;
        // With duration 5, a tick of 0 shows 4 and a tick of 4 shows 0, matches here, cancels,
        // navigates and reports "wait". The match is exact, so a tick that never equals 4 does not
        // end the splash.
        if (l.longValue() == this.duration - 1) {
            splashActivity.cancelSubscription();
            splashActivity.navigateNext();
            splashActivity.reportSplashEnd(splashActivity.pendingTime, "wait");
        }
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
        // Keeps the handle in the activity's subscription2 field, so it outlives this observer.
        this.activity.subscription2 = handle;
    }
}
