/*
 * Media source given by a url and a delivery type, with value-based equality so that equal pairs
 * act as one source.
 */
package ad.render

import io.bidmachine.rendering.model.MediaSource

class UrlMediaSource(
    val url: String,
    val deliveryType: MediaSource.DeliveryType
) : MediaSource() {

    /**
     * Only another UrlMediaSource can be equal; other MediaSource subclasses never are, even with
     * a matching url.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlMediaSource) return false

        if (url != other.url) return false
        if (deliveryType != other.deliveryType) return false

        return true
    }

    /**
     * Combines the url and the delivery type with multiplier 31, in step with equals.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + deliveryType.hashCode()
        return result
    }

    override fun toString(): String {
        return "UrlMediaSource(url=$url, deliveryType=$deliveryType)"
    }
}
