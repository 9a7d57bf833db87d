/*
 * Resolves a Playback by key and calls schedule on it with the given value, inside a task posted
 * on PlaybackNotifier. If the object is missing or fails the caller's type check, the problem is
 * reported through RenderController. In that case nothing is scheduled and no task is posted.
 */
package io.bidmachine.rendering.internal.controller

import ad.view.AdLog
import ad.view.Playback
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner
import ui.PlaybackNotifier

// Looks up the target by key and schedules it only when it has the expected type.
fun ResolveAndSetDuration(
    controller: RenderController, key: String?, tag: String, clazz: Class<*>,
    template: String, value: Long
) {
    val target = controller.findObject(key)
    when {
        target == null -> {
            RenderController.reportMissing(controller, tag, key)
        }
        // The cast to Playback in perform assumes that clazz is Playback or a subtype of it.
        !clazz.isInstance(target) -> {
            RenderController.reportWrongType(controller, tag, key, template)
        }
        else -> {
            PlaybackNotifier.post(object : ScheduledRunnable {
                override fun run() {
                    SafeRunner.execute(this)
                }

                // value is captured when the task is posted and reaches schedule unchanged, so the
                // value at call time is the one used.
                override fun perform() {
                    (target as Playback).schedule(value)
                }

                override fun onError(th: Throwable) {
                    AdLog.logError(th)
                }
            })
        }
    }
}
