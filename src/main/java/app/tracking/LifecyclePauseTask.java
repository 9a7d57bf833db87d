/*
 * Runnable that calls ActivityLifecycleTracker's static method l each time it runs.
 */
package app.tracking;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class LifecyclePauseTask implements Runnable {
    @Override
    public final void run() {
        ActivityLifecycleTracker.l();
    }
}
