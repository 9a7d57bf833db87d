/*
 * Pairs algorithm params with an enabled flag and a delay.
 */
package ad.render

class AlgorithmEntry(
    val enabled: Boolean,
    val algorithmParams: AlgorithmParams,
    val delay: Long
)
