/*
 * Runnable that calls one static method of ActivityLifecycleTracker each time it runs.
 */
package app.tracking;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class LifecycleResumeTask implements Runnable {
    @Override
    public final void run() {
        ActivityLifecycleTracker.Buenovela();
    }
}
