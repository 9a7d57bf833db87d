/*
 * Stop-detection settings: duration, precision, threshold, repeat and enable flags, a stop
 * condition and a list of algorithm entries.
 */
package ad.render

import io.bidmachine.rendering.model.StopDetectorAfter

class StopDetectorParams(
    val duration: Long,
    val precision: Double,
    val repeatable: Boolean,
    val enabled: Boolean,
    val stopAfter: StopDetectorAfter,
    val threshold: Double,
    val algorithms: ArrayList<AlgorithmEntry>
)
