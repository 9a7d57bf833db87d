/*
 * Resolves an ExitDialog by key on one controller and presents it on the recipient controller with
 * the forced flag set. If the object passes the caller's type check, a task posted through
 * PlaybackNotifier makes the present call. If the object is missing or has the wrong type, the
 * problem is reported on the looking-up controller and nothing is posted.
 */
package io.bidmachine.rendering.internal.controller

import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner
import ui.ExitDialog
import ui.PlaybackNotifier

// Looks up the target by key and presents it, forced, only when it has the expected type.
fun ResolveAndPresentForced(
    controller: RenderController, key: String?, tag: String, clazz: Class<*>,
    template: String, recipient: RenderController, selection: Int?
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
                override fun run() {
                    SafeRunner.execute(this)
                }

                override fun perform() {
                    val dialog = target as ExitDialog
                    // Only whether selection is null matters. Both 0 and 5 give true, and null
                    // gives false.
                    val same = selection != null
                    // The third argument is true here, while ResolveAndPresent passes false. The
                    // callback is a SexItemClickListener built around the same dialog, not a
                    // PresentCallback.
                    RenderController.present(
                        recipient,
                        dialog,
                        true,
                        same,
                        SexItemClickListener(dialog)
                    )
                }

                override fun onError(th: Throwable) {
                    AdLog.logError(th)
                }
            })
        }
    }
}
