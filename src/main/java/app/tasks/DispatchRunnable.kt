/*
 * Runnable with three actions chosen by Passkey. 0 passes a View to d0_2.Buenovela. 1 cancels an
 * ActivityWatchSession and then invokes a fallback lambda. Any higher value asks a FillStyle to
 * create a session from a Timer and keeps the result in its sessions collection.
 */
package app.tasks

import android.view.View
import app.passkey.ActivityWatchSession
import com.applovin.impl.d0_2
import com.google.firebase.perf.util.Timer
import perfmetrics.FillStyle

class DispatchRunnable(val Passkey: Int, val fields: Any?, val lifecycleOwner: Any?) : Runnable {
    override fun run() {
        val value = Passkey
        val Application: Any? = fields
        val androidx_lifecycle_ViewTreeLifecycleOwner: Any? = lifecycleOwner
        when (value) {
            0 -> d0_2.Buenovela(Application as d0_2?, androidx_lifecycle_ViewTreeLifecycleOwner as View?)
            1 -> {
                val session = Application as ActivityWatchSession
                val onFallbackCancel = androidx_lifecycle_ViewTreeLifecycleOwner as () -> Unit
                // The session is cancelled before the fallback callback runs.
                session.cancel()
                onFallbackCancel()
            }
            else -> {
                val sessionManager = Application as FillStyle
                val builder = sessionManager.createSession(androidx_lifecycle_ViewTreeLifecycleOwner as Timer?)
                // When createSession returns null, nothing is added, so this branch then has no
                // effect.
                builder?.let { sessionManager.sessions.add(it) }
            }
        }
    }
}
