/*
 * Builds the start and end animation values for a view's appear and disappear animations from the
 * per-event parameters of a scene config. Appear starts from a style-dependent state and ends at
 * full alpha with zero translation. Disappear starts from values built from the view itself and
 * ends at the style state with the direction passed through inverted(). Both use Left when no
 * parameters or direction are set.
 */
package app.animation

import android.view.View
import ad.render.SceneConfig
import io.bidmachine.rendering.model.AnimationDirectionType
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.AnimationStyleType

internal class AnimationProvider(@JvmField val params: SceneConfig) : AnimationFactory<SceneConfig> {

    override fun createStartState(view: View, eventType: AnimationEventType): AdAnimationValues =
        when (eventType) {
            AnimationEventType.Appear -> {
                with(params.animationParams[eventType]) {
                    // A missing params entry gives a null style, which createState maps to values
                    // built from the view itself.
                    createState(view, this?.style, this?.direction ?: AnimationDirectionType.Left)
                }
            }
            AnimationEventType.Disappear -> AdAnimationValues(view)
        }

    override fun createEndState(view: View, eventType: AnimationEventType): AdAnimationValues =
        when (eventType) {
            AnimationEventType.Appear -> AdAnimationValues(1f, 0f, 0f)
            AnimationEventType.Disappear -> {
                with(params.animationParams[eventType]) {
                    createState(
                        view,
                        this?.style,
                        (this?.direction ?: AnimationDirectionType.Left).inverted()
                    )
                }
            }
        }

    private fun createState(
        target: View,
        style: AnimationStyleType?,
        direction: AnimationDirectionType?
    ): AdAnimationValues =
        when (style) {
            // Fade keeps the current translation and only drops alpha to zero.
            AnimationStyleType.Fade -> AdAnimationValues(0f, target.translationX, target.translationY)
            AnimationStyleType.Slide -> with(target) {
                direction?.let {
                    val startX = when (it) {
                        // Left starts one measured width to the right, so width 300 gives startX
                        // 300 and the view moves left to zero. An unmeasured view has width 0 and
                        // so gets no offset.
                        AnimationDirectionType.Left -> measuredWidth
                        AnimationDirectionType.Right -> -measuredWidth
                        else -> translationX
                    }.toFloat()
                    val startY = when (it) {
                        // Top starts one measured height below, so the view rises into place.
                        AnimationDirectionType.Top -> measuredHeight
                        AnimationDirectionType.Bottom -> -measuredHeight
                        else -> translationY
                    }.toFloat()
                    // Slide keeps the view's current alpha.
                    AdAnimationValues(alpha, startX, startY)
                } ?: AdAnimationValues(target)
            }
            else -> AdAnimationValues(target)
        }
}
