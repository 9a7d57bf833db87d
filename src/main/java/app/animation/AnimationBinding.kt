/*
 * Pairs an animation controller with an optional integer value source, and shares a list holding
 * only the click event type.
 */
package app.animation

import io.bidmachine.rendering.internal.animation.i_2
import io.bidmachine.rendering.model.EventType

internal class AnimationBinding(
    @JvmField val animationController: i_2,
    @JvmField val valueProvider: (() -> Int)?
) {

    companion object {
        @JvmField
        val clickEventTypes = listOf(EventType.OnClick)
    }
}
