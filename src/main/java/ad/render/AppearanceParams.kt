/*
 * Collects optional text and view styling for an element, where each null field means that setting
 * is unset. Horizontal text gravity is the one setting that always has a value.
 */
package ad.render

import io.bidmachine.rendering.model.FontStyleType
import io.bidmachine.rendering.model.HorizontalGravity

/**
 * Null means unset.
 */
class AppearanceParams(
    val adPhaseConfig: AdPhaseConfig? = null,
    val textColor: Int? = null,
    val bold: Boolean? = null,
    val italic: Boolean? = null,
    val lineSpacing: Float? = null,
    val letterSpacing: Float? = null,
    val fontStyle: FontStyleType? = null,
    val underlined: Boolean? = null,
    val shadowRadius: Float? = null,
    val shadowColor: Int? = null,
    backgroundColor: Int? = null,
    val maxLines: Int? = null,
    val shadow: ShadowParams? = null,
    val padding: Float? = null,
    val maxWidth: Int? = null,
    val alpha: Float? = null,
    val textHorizontalGravity: HorizontalGravity = DEFAULT_TEXT_GRAVITY
) {
    companion object {
        /**
         * Used when no text gravity is passed, so textHorizontalGravity is never null.
         */
        val DEFAULT_TEXT_GRAVITY = HorizontalGravity.Center
    }

    val backgroundColor = backgroundColor
}
