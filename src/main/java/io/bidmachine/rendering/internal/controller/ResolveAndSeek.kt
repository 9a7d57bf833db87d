/*
 * Resolves a ProgressListener by key and forwards a progress update to it through a task posted on
 * PlaybackNotifier. Unlike most of the resolvers, the key here is non-null. If the object is
 * missing or fails the caller's type check, the problem is reported through RenderController and
 * no update is sent.
 */
package io.bidmachine.rendering.internal.controller

import ad.view.AdLog
import ad.view.ProgressListener
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner
import ui.PlaybackNotifier

// Looks up the target by key and reports progress only when it has the expected type.
fun ResolveAndSeek(
    controller: RenderController, key: String, tag: String, clazz: Class<*>,
    template: String, value: Long, quartile: Long, repeat: Float
) {
    val target = controller.findObject(key)
    when {
        target == null -> {
            RenderController.reportMissing(controller, tag, key)
        }
        // The cast to ProgressListener in perform assumes that clazz is ProgressListener or a
        // subtype of it.
        !clazz.isInstance(target) -> {
            RenderController.reportWrongType(controller, tag, key, template)
        }
        else -> {
            PlaybackNotifier.post(object : ScheduledRunnable {
                override fun run() {
                    SafeRunner.execute(this)
                }

                // value, quartile and repeat are captured when the task is posted and passed on
                // unchanged, with no scaling or range checks.
                override fun perform() {
                    (target as ProgressListener).onProgress(value, quartile, repeat)
                }

                override fun onError(th: Throwable) {
                    AdLog.logError(th)
                }
            })
        }
    }
}
