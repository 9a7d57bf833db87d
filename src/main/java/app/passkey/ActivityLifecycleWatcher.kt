/*
 * Watches callbacks for every activity in the application, but acts only on the one whose identity
 * hash equals the session's activityId. Each reaction is passed to the session's executor instead
 * of running in the callback. On resume it stores a delayed DispatchRunnable built around the
 * fallback cancel action and schedules it. On pause it submits a SwitchRunnable. On a real destroy
 * it dispatches straight away.
 */
package app.passkey

import android.app.Activity
import app.home.SwitchRunnable
import app.tasks.DispatchRunnable
import io.privonor.utils.ActivityLifecycleCallbacksListener
import passkey.flow.CancelSignalAction
import java.util.concurrent.TimeUnit

class ActivityLifecycleWatcher(
    val session: ActivityWatchSession,
    val onFallbackCancel: CancelSignalAction,
) : ActivityLifecycleCallbacksListener {
    override fun onActivityDestroyed(activity: Activity) {
        val identityHashCode = System.identityHashCode(activity)
        val session = this.session
        // A destroy caused by a configuration change such as rotation is ignored, and so is any
        // destroy after the session has been cancelled.
        if (identityHashCode == session.activityId && !session.cancelled.get() && !activity.isChangingConfigurations) {
            session.executor.execute(DispatchRunnable(1, session, onFallbackCancel))
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val session = this.session
        if (System.identityHashCode(activity) != session.activityId) {
            return
        }
        session.executor.execute(SwitchRunnable(session, 1))
    }

    override fun onActivityResumed(activity: Activity) {
        val session = this.session
        if (!session.cancelled.get() && System.identityHashCode(activity) == session.activityId) {
            val debounceTask = DispatchRunnable(1, session, onFallbackCancel)
            val executor = session.executor
            executor.execute(PromotionUpdateTask(0, session, debounceTask))
            // The same instance is first saved as the session's pendingDebounce through
            // PromotionUpdateTask mode 0, so cancel() can remove it. Because debounceTime is 1
            // second, it runs about 1000 ms after the resume unless it is removed first.
            executor.schedule(debounceTask, DefaultPasskeyClient.debounceTime.toMillis(), TimeUnit.MILLISECONDS)
        }
    }
}
