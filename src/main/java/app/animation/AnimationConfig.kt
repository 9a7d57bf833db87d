/*
 * Holds animation parameters keyed by the event they apply to.
 */
package app.animation

import ad.render.AnimationParams
import io.bidmachine.rendering.model.AnimationEventType

class AnimationConfig(@JvmField val params: Map<AnimationEventType, AnimationParams>) {
}
