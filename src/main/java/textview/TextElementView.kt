/*
 * Renders an ad element as a single TextView styled from the element's appearance parameters.
 * applyTextStyle sets the alias as text, maps appearance fields to color, size, typeface, line
 * count, line spacing, gravity and shadow, then passes the element to ElementRenderer.finish.
 * applyBackground either hands padding and an optional shadow to a supplied BackgroundRenderer or
 * builds and assigns a j_2 drawable itself. getView returns the same TextView instance that both
 * style methods mutate.
 */
package textview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import render.AdElementParams
import ad.render.AppearanceParams
import io.bidmachine.rendering.internal.controller.h_2
import io.bidmachine.rendering.internal.detector.brokencreative.a_2
import io.bidmachine.rendering.internal.event.c_2
import io.bidmachine.rendering.internal.repository.b_2
import ad.view.BackgroundRenderer
import element.AdElementView
import render.ShadowParams
import io.bidmachine.rendering.internal.j_2
import dimen.toPx

class TextElementView(
    context: Context,
    repository: b_2,
    adElementParams: AdElementParams,
    adFormListener: h_2.novelApp_2,
    eventCallback: c_2,
    brokenCreativeDetector: a_2?
) : AdElementView(
    context,
    repository,
    adElementParams,
    adFormListener,
    eventCallback,
    brokenCreativeDetector
) {
    /**
     * Created once per element; every styling call changes this instance in place.
     */
    val textView: TextView = TextView(context)

    @SuppressLint("WrongConstant")
    override fun applyTextStyle() {
        textView.text = adElementParams.alias
        appearanceParams.let {
            // Text color is read from the appearance's shadowColor value; null keeps the
            // TextView's default color.
            val textColor = it.shadowColor
            if (textColor != null) {
                textView.setTextColor(textColor.toInt())
            }
            // Text size comes from letterSpacing and is applied in dp only when above 0, e.g. 14
            // gives 14dp, while 0 or a negative value keeps the default.
            val textSize = it.letterSpacing
            if (textSize != null && textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            }
            val fontType = it.fontStyle
            if (fontType != null) {
                // fontType.typeface is passed as the style argument of Typeface.create on the
                // default family.
                textView.typeface = Typeface.create(Typeface.DEFAULT, fontType.typeface)
            }
            val lineHeight = it.maxWidth
            // maxWidth sets maxLines only when positive; null or 0 keeps the default line limit.
            if (lineHeight != null && lineHeight > 0) {
                textView.maxLines = lineHeight
            }
            // alpha, converted to pixels, is added as extra line spacing with multiplier 1, so the
            // normal line height is kept and only the added amount changes.
            val lineSpacing = it.alpha?.toPx(context)
            if (lineSpacing != null) {
                textView.setLineSpacing(lineSpacing.toInt().toFloat(), 1f)
            }
            // Horizontal gravity comes from the appearance while vertical gravity is always
            // centered; OR combines both axes.
            val gravityH: Int = it.textHorizontalGravity.value
            val gravityV: Int = Gravity.CENTER_VERTICAL
            textView.gravity = gravityH or gravityV
            // A non-null maxLines is used as the shadow color, with both offsets and the radius
            // fixed at 1dp converted to pixels.
            val shadowColor = it.maxLines
            if (shadowColor != null) {
                val dx = 1f.toPx(context)
                val shadowRadius = 1f.toPx(context).toFloat()
                textView.setShadowLayer(shadowRadius, dx.toFloat(), dx.toFloat(), shadowColor.toInt())
            }
        }
        // Font padding is disabled so the text has no extra top and bottom space around the
        // glyphs.
        textView.includeFontPadding = false
        ElementRenderer.finish(this)
    }

    override fun getView(): View {
        return textView
    }

    override fun applyBackground(
        view: View,
        backgroundRenderer: BackgroundRenderer?
    ) {
        val defaultGravity = AppearanceParams.DEFAULT_TEXT_GRAVITY
        appearanceParams.let {
            // Padding falls back to 0 when unset.
            val padding = it.padding?.toPx(context) ?: 0
            var shadowParams: ShadowParams? = null
            // A shadow is built only when underlined is true, shadowColor is set and the converted
            // shadowRadius is positive; any missing piece leaves shadowParams null.
            if (it.underlined == true) {
                val shadowColor = it.shadowColor
                if (shadowColor != null) {
                    val shadowRadius = it.shadowRadius?.toPx(context)
                    if (shadowRadius != null && shadowRadius > 0) {
                        shadowParams = ShadowParams(shadowRadius, shadowColor)
                    }
                }
            }
            // With a renderer supplied, padding and shadow go to it and no j_2 drawable is
            // created.
            if (backgroundRenderer != null) {
                backgroundRenderer.applyPadding(textView, padding, shadowParams)
            } else {
                // The background color defaults to 0 when unset and is written both as a
                // ColorStateList on the drawable's state and directly, then the drawable is
                // invalidated and given the padding.
                val background = j_2()
                val backgroundColor: Int = it.backgroundColor ?: 0
                val state = background.Buenovela
                val colorList = ColorStateList.valueOf(backgroundColor)
                state.o = null
                state.d = colorList
                state.Buenovela()
                background.d.setColor(backgroundColor)
                background.invalidateSelf()
                background.p(padding)
                // The text padding reserves shadowRadius on the sides, 2dp less on top and 2dp
                // more on the bottom; e.g. radius 10px with 2dp at 4px gives 10, 6, 10, 14.
                if (shadowParams != null) {
                    val shadowColor = shadowParams.color
                    val shadowRadius = shadowParams.radius
                    j_2.d(background, shadowRadius, shadowColor)
                    textView.setPadding(
                        shadowRadius,
                        shadowRadius - 2f.toPx(context),
                        shadowRadius,
                        2f.toPx(context) + shadowRadius
                    )
                }
                // The drawable is assigned as the background only on this path.
                textView.background = background
            }
        }
    }
}
