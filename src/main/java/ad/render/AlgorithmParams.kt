/*
 * Names an algorithm type with its float minimum and maximum bounds.
 */
package ad.render

import io.bidmachine.rendering.model.BrokenCreativeAlgorithmType

class AlgorithmParams(
    val type: BrokenCreativeAlgorithmType,
    val minValue: Float,
    val maxValue: Float
)
