/*
 * Runs one of two deferred callbacks chosen by type, with target cast to match it. Type 0 finishes
 * a startup tracker's first-visible report, and any other type calls d() on the target as a
 * PrivonorActivity; a target of the wrong class throws ClassCastException.
 */
package app.analytics;

import android.os.SystemClock;

import io.privonor.sdk.internal.PrivonorActivity;

public final class DeferredTask implements Runnable {

    public final int type;
    public final Object target;

    public DeferredTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                StartupTracker tracker = (StartupTracker) target;
                // Does nothing unless startup is still active, a visible report is pending and the
                // launch has not finished.
                if (!tracker.startupActive || !tracker.pendingVisible || tracker.launchFinished) {
                    return;
                }
                // An earlier first-visible time is kept; otherwise the main visible time is used
                // if one was recorded, else the current elapsed realtime.
                if (tracker.firstVisibleTime <= 0L) {
                    long visibleTime = tracker.mainVisibleTime > 0L ? tracker.mainVisibleTime : SystemClock.elapsedRealtime();
                    tracker.firstVisibleTime = visibleTime;
                    tracker.firstVisibleActivity = "MainActivity";
                }
                tracker.dataReadyReported = true;
                tracker.reportColdStart("visible", "direct_content_target_missing");
                break;
            }
            default:
                ((PrivonorActivity) target).d();
                break;
        }
    }
}
