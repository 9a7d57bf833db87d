/*
 * Converts an AnnotatedString into an Android SpannableString over the same text. Each span style
 * is translated into platform spans over its own start and end range: foreground color, font size
 * resolved through the density, a typeface style when weight or style is set, underline and
 * strikethrough, horizontal scale, shadow and background color. TTS annotations that overlap the
 * whole text are then collected in a separate list and each is added as a verbatim TtsSpan. The
 * result keeps the plain text unchanged and carries only spans.
 */
package platform

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.UnderlineSpan
import androidx.annotation.RestrictTo
import androidx.compose.ui.text.InternalTextApi
import androidx.compose.ui.text.platform.extensions.setColor
import androidx.compose.ui.text.platform.extensions.setFontSize
import androidx.compose.ui.text.platform.extensions.setShadow
import androidx.compose.ui.text.platform.extensions.setSpan
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.util.fastForEach
import annotated.AnnotatedString
import annotated.Range
import annotated.TtsAnnotation
import annotated.VerbatimTtsAnnotation
import font.FontFamily
import font.FontWeight
import font.TypefaceStyles
import style.FillStyle
import style.TextDecoration
import unit.Density
import util.ComposeColors
import util.toArgb

@InternalTextApi
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun AnnotatedString.toSpannableString(density: Density, fontFamilyResolver: FontFamily.Resolver): SpannableString {
    val spannable = SpannableString(text)
    spanStyles.fastForEach {
        val color = it.item.textForeground.color
        var ds = it.item.textForeground
        // Normalize the foreground style when its color does not match the span color
        if (!ComposeColors.isSameColor(color, ds.color)) {
            // An unspecified color maps to the Unspecified foreground style rather than to a solid
            // fill of an unspecified color.
            ds = if (color != ComposeColors.Unspecified) {
                FillStyle(color)
            } else {
                TextForegroundStyle.Unspecified
            }
        }
        spannable.setColor(ds.color, it.start, it.end)
        spannable.setFontSize(it.item.fontSize, density, it.start, it.end)
        val fontWeight = it.item.fontWeight
        val fontStyle = it.item.fontStyle
        // A StyleSpan is added only when weight or style is set; a missing weight defaults to
        // Normal and a missing style to 0 before mapping to an Android typeface style.
        if (fontWeight != null || fontStyle != null) {
            val weight = fontWeight ?: FontWeight.Normal
            val style = fontStyle?.value ?: 0
            spannable.setSpan(
                StyleSpan(TypefaceStyles.getAndroidTypefaceStyle(weight, style)),
                it.start,
                it.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Underline and line-through are tested independently, so a combined decoration yields
        // both spans over the same range.
        val deocration = it.item.textDecoration
        if (deocration != null) {
            if (deocration.contains(TextDecoration.Underline)) {
                spannable.setSpan(UnderlineSpan(), it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            if (deocration.contains(TextDecoration.LineThrough)) {
                spannable.setSpan(StrikethroughSpan(), it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The scaleX of the geometric transform becomes a ScaleXSpan; with no transform or no
        // scale, no span is added.
        val scaleXFactor = it.item.textGeometricTransform?.scaleX
        if (scaleXFactor != null) {
            spannable.setSpan(ScaleXSpan(scaleXFactor), it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        spannable.setShadow(it.item.shadow, it.start, it.end)

        // The background span is skipped for Unspecified; otherwise the color is converted to an
        // ARGB int.
        if (it.item.background != ComposeColors.Unspecified) {
            spannable.setSpan(BackgroundColorSpan(it.item.background.toArgb()), it.start, it.end)
        }
    }
    // Annotations are checked against the whole text, from 0 to its length, and only TTS
    // annotations that Range.isIntersecting reports as overlapping are kept.
    val spanStart = 0
    val spanEnd = spannable.length

    val ls = annotations
    val spans: MutableList<AnnotatedString.Range<*>> = ArrayList(ls.size)
    ls.forEach {
        val itemStart = it.start
        val itemEnd = it.end
        if (it.item is TtsAnnotation && Range.isIntersecting(spanStart, spanEnd, itemStart, itemEnd)) {
            spans.add(it)
        }
    }
    spans.forEach {
        val annotation = it.item as TtsAnnotation
        // The when expression must be exhaustive, so it compiles only if VerbatimTtsAnnotation
        // covers every TtsAnnotation subtype.
        val span = when (annotation) {
            is VerbatimTtsAnnotation -> TtsSpan.VerbatimBuilder(annotation.verbatim).build()
        }
        // Exclusive-exclusive flags mean text inserted at either edge of the range is not covered
        // by the span.
        spannable.setSpan(span, it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
   return spannable
}
