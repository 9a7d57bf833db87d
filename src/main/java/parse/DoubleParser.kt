/*
 * Parses a string to Double, returning null instead of throwing on malformed text.
 */
package parse

class DoubleParser : ValueParser<Double>() {
    override fun parse(value: String): Double? {
        return kotlin.runCatching { value.toDouble() }.getOrNull()
    }
}
