/*
 * Parses a string to Float, returning null when the text is malformed.
 */
package parse

class FloatParser : ValueParser<Float>() {
    override fun parse(value: String): Float? {
        return kotlin.runCatching { value.toFloat() }.getOrNull()
    }
}
