/*
 * Resolves an ExitDialog by key and sets a boolean flag on it through a task posted on
 * PlaybackNotifier. The key here is non-null. If the object is missing or fails the caller's type
 * check, the problem is reported through RenderController and the flag is left untouched.
 */
package io.bidmachine.rendering.internal.controller

import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner
import ui.ExitDialog
import ui.PlaybackNotifier

// Looks up the target by key and passes the flag only when it has the expected type.
fun ResolveAndSetFlag(
    controller: RenderController, key: String, tag: String, clazz: Class<*>,
    template: String, value: Boolean
) {
    val target = controller.findObject(key)
    when {
        target == null -> {
            RenderController.reportMissing(controller, tag, key)
        }
        // The cast to ExitDialog in perform assumes that clazz is ExitDialog or a subtype of it.
        !clazz.isInstance(target) -> {
            RenderController.reportWrongType(controller, tag, key, template)
        }
        else -> {
            PlaybackNotifier.post(object : ScheduledRunnable {
                // run passes this object to SafeRunner.execute, and onError logs the throwable, so
                // no exception handling is done here.
                override fun run() {
                    SafeRunner.execute(this)
                }

                override fun perform() {
                    (target as ExitDialog).setFlag(value)
                }

                override fun onError(th: Throwable) {
                    AdLog.logError(th)
                }
            })
        }
    }
}
