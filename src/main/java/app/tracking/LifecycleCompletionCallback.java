/*
 * Feature manager callback that passes its completion flag straight to ActivityLifecycleTracker's
 * static method p.
 */
package app.tracking;

import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;

public final class LifecycleCompletionCallback implements FeatureManager.Callback {
    @Override
    public final void onCompleted(boolean z) {
        ActivityLifecycleTracker.p(z);
    }
}
