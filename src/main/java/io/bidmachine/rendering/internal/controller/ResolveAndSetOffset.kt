/*
 * Resolves a PositionListener by key and calls onPosition on it with the given value, inside a
 * task posted on PlaybackNotifier. The key is non-null. If the object is missing or fails the
 * caller's type check, the problem is reported through RenderController and the listener is not
 * called.
 */
package io.bidmachine.rendering.internal.controller

import ad.view.AdLog
import ad.view.PositionListener
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner
import ui.PlaybackNotifier

// Looks up the target by key and passes the position only when it has the expected type.
fun ResolveAndSetOffset(
    controller: RenderController, key: String, tag: String, clazz: Class<*>,
    template: String, value: Int?
) {
    val target = controller.findObject(key)
    when {
        target == null -> {
            RenderController.reportMissing(controller, tag, key)
        }
        // The cast to PositionListener in perform assumes that clazz is PositionListener or a
        // subtype of it.
        !clazz.isInstance(target) -> {
            RenderController.reportWrongType(controller, tag, key, template)
        }
        else -> {
            PlaybackNotifier.post(object : ScheduledRunnable {
                override fun run() {
                    SafeRunner.execute(this)
                }

                // value is an Int? and reaches onPosition unchanged, so a null position is passed
                // through rather than skipped.
                override fun perform() {
                    (target as PositionListener).onPosition(value)
                }

                override fun onError(th: Throwable) {
                    AdLog.logError(th)
                }
            })
        }
    }
}
