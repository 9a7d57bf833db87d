/*
 * Describes one renderable ad element: its type, optional media, url or text, layout and
 * appearance, per-event animations, custom string params and stop-detection settings. All fields
 * are read-only; the constructor only normalizes the name and derives the alias.
 */
package ad.render

import io.bidmachine.rendering.model.AdElementType
import io.bidmachine.rendering.model.AnimationEventType
import java.util.EnumMap
import java.util.Locale
import `is`.MediaSourceParams

class AdElement(
    val adElementType: AdElementType,
    name: String,
    val resource: MediaResource? = null,
    val url: String? = null,
    val text: String? = null,
    alias: String? = null,
    val elementLayoutParams: ElementLayoutParams,
    val appearanceParams: AppearanceParams,
    val customParams: Map<String, String> = HashMap(),
    val animationParams: Map<AnimationEventType, AnimationParams> = EnumMap(AnimationEventType::class.java),
    val mediaSource: MediaSourceParams? = null,
    val assets: List<NamedCustomParams>? = null,
    val stopDetector: StopDetectorParams? = null
) {
    /**
     * The English locale keeps lowercasing the same on every device locale, so name matches do not
     * vary by device.
     */
    val lowerName = name.lowercase(Locale.ENGLISH)

    // Without an explicit alias the element is addressed by its url.
    val alias = alias ?: url

    /**
     * Returns null when the key is absent.
     */
    fun getCustomParam(key: String): String? = customParams[key]
}
