/*
 * Describes one animation by its style, its duration, and an optional function type and direction;
 * AdElement and SceneConfig store these in maps keyed by animation event type.
 */
package ad.render

import io.bidmachine.rendering.model.AnimationDirectionType
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.AnimationFunctionType
import io.bidmachine.rendering.model.AnimationStyleType

class AnimationParams(
    event: AnimationEventType,
    val style: AnimationStyleType,
    val function: AnimationFunctionType?,
    val duration: Long,
    val direction: AnimationDirectionType?
)
