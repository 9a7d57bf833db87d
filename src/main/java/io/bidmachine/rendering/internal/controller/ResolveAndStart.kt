/*
 * Resolves an ExitDialog by key and calls start on it through a task posted on PlaybackNotifier.
 * If the object is missing or fails the caller's type check, the problem is reported through
 * RenderController and nothing is started. It follows the same pattern as the other resolvers,
 * with the type named cls.
 */
package io.bidmachine.rendering.internal.controller

import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner
import ui.ExitDialog
import ui.PlaybackNotifier

// Looks up the target by key and starts it only when it has the expected type.
fun ResolveAndStart(
    controller: RenderController,
    key: String?,
    tag: String,
    cls: Class<*>,
    template: String
) {

    val canvas = controller.findObject(key)
    when {
        canvas == null -> RenderController.reportMissing(controller, tag, key)
        // The cast to ExitDialog in perform assumes that cls is ExitDialog or a subtype of it.
        !cls.isInstance(canvas) -> RenderController.reportWrongType(controller, tag, key, template)
        else -> {
            PlaybackNotifier.post(object : ScheduledRunnable {

                // run passes this object to SafeRunner.execute, with perform doing the start and
                // onError logging.
                override fun run() {
                    SafeRunner.execute(this)
                }

                override fun perform() {
                    (canvas as ExitDialog).start()
                }

                override fun onError(th: Throwable) {
                    AdLog.logError(th)
                }
            })
        }
    }

}
