/*
 * Pairs a media resource with its scale type.
 */
package ad.render

import io.bidmachine.rendering.model.ScaleType

class ScaledImage(val scaleType: ScaleType, val resource: MediaResource)
