/*
 * Computes the alpha and translation values that an ad element animates between when it appears or
 * disappears. createStartState and createEndState choose values by event type. Both fall through
 * to buildAnimationValues, which reads margins, size and the anchored side from
 * params.layoutParams and style and direction from params.animationParams. Otherwise they use
 * currentValues, which mirrors the view's present state. The hidden flag, fixed at construction,
 * forces alpha to 0 wherever currentValues is used.
 */
package app.animation

import android.view.View
import ad.render.SolneNiaParams
import ad.render.ElementLayoutParams
import app.support.util.dpToPx
import io.bidmachine.rendering.model.AnimationDirectionType
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.AnimationStyleType
import io.bidmachine.rendering.model.SideType

/**
 * Determines [AdAnimationValues] for the given [AnimationEventType]s
 */
internal class AdAnimationCalculator(
    val params: SolneNiaParams,
    val hidden: Boolean
) :
    AnimationFactory<SolneNiaParams> {

    override fun createStartState(view: View, eventType: AnimationEventType): AdAnimationValues {
        val rt = params.layoutParams
        return when (eventType) {
            // Appear starts at the configured appearance alpha, or 1 when unset, and at the
            // layout's initial translation run through dpToPx with the view's context.
            AnimationEventType.Appear -> {
                AdAnimationValues(
                    alpha = params.appearanceParams.alpha ?: 1f,
                    translationX = rt.initialTranslationX.dpToPx(view.context).toFloat(),
                    translationY = rt.initialTranslationY.dpToPx(view.context).toFloat()
                )
            }

            AnimationEventType.Disappear -> {
                val animation = params.animationParams[eventType]
                val initialStyle = animation?.style
                // A Disappear entry without a direction defaults to Left before inverted() is
                // applied. With no Disappear entry, style and direction stay null, so
                // buildAnimationValues returns currentValues.
                val initialDirection = animation?.let { it.direction ?: AnimationDirectionType.Left }
                    ?.inverted()
                buildAnimationValues(
                    view,
                    rt,
                    initialStyle,
                    initialDirection
                )
            }
        }
    }

    override fun createEndState(view: View, eventType: AnimationEventType): AdAnimationValues {
        return when (eventType) {
            AnimationEventType.Appear -> {
                // Appear's end state uses the Appear entry with the same Left default, but without
                // the inversion applied to the Disappear start state.
                val animation = params.animationParams[eventType]
                val rt = params.layoutParams
                val style = animation?.style
                val direction = animation?.let { it.direction ?: AnimationDirectionType.Left }
                buildAnimationValues(
                    view,
                    rt,
                    style,
                    direction
                )
            }

            AnimationEventType.Disappear -> {
                currentValues(view)
            }
        }
    }

    /**
     * Fallback snapshot of the view: hidden overrides only alpha, and translation is always the
     * view's current one.
     */
    private fun currentValues(view: View): AdAnimationValues = AdAnimationValues(
        alpha = if (hidden) 0f else view.alpha,
        translationX = view.translationX,
        translationY = view.translationY
    )

    private fun buildAnimationValues(
        view: View,
        rt: ElementLayoutParams,
        style: AnimationStyleType?,
        direction: AnimationDirectionType?
    ): AdAnimationValues {
        return when (style) {
            // Fade changes only alpha and leaves the view where it is.
            AnimationStyleType.Fade -> AdAnimationValues(
                alpha = 0f,
                translationX = view.translationX,
                translationY = view.translationY
            )

            AnimationStyleType.Slide -> {
                // Slide without a direction has nothing to compute, so it behaves like an unknown
                // style.
                if (direction == null) {
                    return currentValues(view)
                }

                val context = view.context
                val start = rt.startMargin.dpToPx(context).toFloat()
                val end = rt.endMargin.dpToPx(context).toFloat()
                val bottom = rt.bottomMargin.dpToPx(context).toFloat()
                val top = rt.topMargin.dpToPx(context).toFloat()
                val viewWidth = rt.width.dpToPx(context).toFloat()
                val viewHeight = rt.height.dpToPx(context).toFloat()

                // X Axis translation calculation
                val horizontal = rt.horizontalSide?.side
                    ?: rt.horizontalFallback?.side

                // A Left slide subtracts the end margin and a Right slide subtracts the start
                // margin. For example, width 100 px and end margin 16 px give -116 when anchored
                // Left and 84 when anchored Right. Top and Bottom directions keep translationX.
                val translationX = when (direction) {
                    AnimationDirectionType.Left -> when (horizontal) {
                        // Translate to the left
                        SideType.Left -> (-viewWidth - end)
                        // Translate to the right
                        SideType.Right -> viewWidth - end
                        else -> view.translationX
                    }

                    AnimationDirectionType.Right -> when (horizontal) {
                        // Translate to the left
                        SideType.Left -> (-viewWidth - start)
                        // Translate to the right
                        SideType.Right -> viewWidth - start
                        else -> view.translationX
                    }

                    else -> view.translationX
                }

                // Y Axis translation calculation
                val vertical = rt.verticalSide?.side
                    ?: rt.verticalFallback?.side

                // Top and Bottom anchors share one formula. Direction Top gives height minus top
                // margin; direction Bottom gives negative height minus bottom margin, so height 50
                // px and bottom margin 10 px give -60. Horizontal directions keep translationY.
                val translationY = when (direction) {
                    AnimationDirectionType.Top -> when (vertical) {
                        SideType.Top, SideType.Bottom -> viewHeight - top
                        else -> view.translationY
                    }

                    AnimationDirectionType.Bottom -> when (vertical) {
                        SideType.Top, SideType.Bottom -> (-viewHeight - bottom)
                        else -> view.translationY
                    }

                    else -> view.translationY
                }

                // Slide keeps the view's current alpha and ignores hidden.
                AdAnimationValues(
                    alpha = view.alpha,
                    translationX = translationX,
                    translationY = translationY
                )
            }

            else -> currentValues(view)
        }
    }

}
