/*
 * Runnable with two actions chosen by Passkey: 0 hands a View and a list to s3_2.I. Any other
 * value normalizes a URL string, opens it with a Context on the thread running this task, and
 * wraps the listener and the success flag in an ExecuteRunnable for MainThreadPoster.
 */
package app.tasks

import android.content.Context
import android.view.View
import app.support.util.ExecuteRunnable
import app.support.util.MainThreadPoster
import app.support.util.ResultListener
import app.support.util.openUrl
import com.applovin.impl.s3_2
import urls.UrlNormalizer

class ContextRunnable(val fields: Any?, val Passkey: Int, val lifecycleOwner: Any?, val second: Any?) : Runnable {
    override fun run() {
        val Application: Any? = fields
        val value = Passkey
        val androidx_lifecycle_ViewTreeLifecycleOwner: Any? = lifecycleOwner
        val androidx_savedstate_Bundler: Any? = second
        when (value) {
            0 -> s3_2.I(
                Application as s3_2?,
                androidx_lifecycle_ViewTreeLifecycleOwner as View?,
                androidx_savedstate_Bundler as List<Nothing>?
            )

            else -> {
                val context = Application as Context
                // A null lifecycleOwner fails this cast to a non-null String before any URL is
                // opened.
                val url = UrlNormalizer.normalize(androidx_lifecycle_ViewTreeLifecycleOwner as String)
                val listener: ResultListener = androidx_savedstate_Bundler as ResultListener
                // The open is attempted first, and only its Boolean result reaches the listener,
                // never an exception object.
                val success: Boolean = context.openUrl(url)
                MainThreadPoster.post(ExecuteRunnable(listener, success))
            }
        }
    }
}
