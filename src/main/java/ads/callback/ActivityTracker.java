/*
 * Tracks the app's foreground activity and forwards pause and resume events to the ad session
 * manager. Callbacks, once registered as activity lifecycle callbacks, stores a weak reference to
 * the latest started or resumed activity in the shared static currentActivity. On pause or resume
 * it queues a PauseSessionTask or ResumeSessionTask through AppUtils.runOnBackground. Creation,
 * destruction, save-state and stop events are ignored.
 */
package ads.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util5.AppUtils;

public final class ActivityTracker {

    @NonNull
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Weakly held so a tracked activity can still be garbage collected after it is destroyed; null
     * until the first start or resume, and get() on it may also return null.
     */
    @Nullable
    public static WeakReference<Activity> currentActivity;

    public static final class Callbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        }

        @Override
        public final void onActivityDestroyed(@NonNull Activity activity) {
        }

        @Override
        public final void onActivityPaused(@NonNull Activity activity) {
            // Any failure while queuing is swallowed, so this lifecycle callback never throws into
            // the framework.
            try {
                AppUtils.runOnBackground(new PauseSessionTask());
            } catch (Throwable th) {
            }
        }

        @Override
        public final void onActivityResumed(@NonNull Activity activity) {
            try {
                // Set before the session task is queued, so the reference already points at this
                // activity by the time the resume task is handed off.
                ActivityTracker.currentActivity = new WeakReference<>(activity);
                AppUtils.runOnBackground(new ResumeSessionTask());
            } catch (Throwable th) {
            }
        }

        @Override
        public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public final void onActivityStarted(@NonNull Activity activity) {
            try {
                // Also set on start, so the reference is current between start and resume.
                ActivityTracker.currentActivity = new WeakReference<>(activity);
            } catch (Throwable th) {
            }
        }

        @Override
        public final void onActivityStopped(@NonNull Activity activity) {
        }
    }
}
