/*
 * Parses a string to Int, returning null for malformed or out-of-range text.
 */
package parse

class IntParser : ValueParser<Int>() {
    override fun parse(value: String): Int? {
        return kotlin.runCatching { value.toInt() }.getOrNull()
    }
}
