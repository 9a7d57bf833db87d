/*
 * Runs the same splash countdown over Long ticks as the plain countdown observer. It relabels the
 * countdown on each tick, stores the tick as pendingTime, and leaves the splash at tick duration -
 * 1, adding a debug log line when that happens. Errors cancel the subscription, and completion
 * does nothing.
 */
package splash.handlers;

import com.ixtarex.buenovela.databinding.ActivitySplashBinding;
import com.ixtarex.buenovela.ui.splash.SplashActivity;

import app.util4.AppLogger;

import observer.FileObserver;
import subscription.SubscriptionHandle;

public final class CountdownWithLogObserver implements FileObserver {

    /**
     * Length of the countdown in ticks; a tick of l shows duration - l - 1 on the label.
     */
    public final int duration;
    public final SplashActivity activity;

    public CountdownWithLogObserver(SplashActivity activity, int duration) {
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
        // The debug line shows the tick plus one, a count that rises, while the label counts down.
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
        splashActivity.pendingTime = l;
        // With duration 3, ticks 0, 1 and 2 show 2, 1 and 0, and tick 2 ends the splash. A tick
        // that never equals duration - 1 does not.
        if (l.longValue() == this.duration - 1) {
            splashActivity.cancelSubscription();
            splashActivity.navigateNext();
            // This line is written only when AppLogger.debugEnabled is set; the report comes after
            // navigation, as in the plain countdown.
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("OPEN_SCREEN: 看完跳转");
            }

            splashActivity.reportSplashEnd(splashActivity.pendingTime, "wait");
        }
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
        // Keeps the handle in the activity's subscription2 field, so it outlives this observer.
        this.activity.subscription2 = handle;
    }
}
