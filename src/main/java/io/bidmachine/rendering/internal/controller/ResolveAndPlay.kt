/*
 * Resolves an object that a RenderController holds under a key. If the object passes the caller's
 * type check, this posts a task through PlaybackNotifier that calls finish on it as a RenderView.
 * If the object is missing or has the wrong type, the problem is reported through RenderController
 * and nothing is posted.
 */
package io.bidmachine.rendering.internal.controller

import ad.view.AdLog
import ad.view.RenderView
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner
import ui.PlaybackNotifier

// Looks up the target by key and finishes it only when it has the expected type.
fun ResolveAndPlay(
    controller: RenderController, key: String?, tag: String, clazz: Class<*>,
    template: String
) {
    val target = controller.findObject(key)
    when {
        target == null -> {
            RenderController.reportMissing(controller, tag, key)
        }
        // The later cast to RenderView succeeds only when the caller passes RenderView or a
        // subtype of it as clazz.
        !clazz.isInstance(target) -> {
            RenderController.reportWrongType(controller, tag, key, template)
        }
        else -> {
            // The call is posted instead of made directly. Its run passes this object to
            // SafeRunner.execute, and onError logs the throwable.
            PlaybackNotifier.post(object : ScheduledRunnable {
                override fun run() {
                    SafeRunner.execute(this)
                }

                override fun perform() {
                    (target as RenderView).finish()
                }

                override fun onError(th: Throwable) {
                    AdLog.logError(th)
                }
            })
        }
    }
}
