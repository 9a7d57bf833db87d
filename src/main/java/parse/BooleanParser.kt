/*
 * Parses strings to Booleans; coerce passes Booleans through, parses strings, else returns null.
 */
package parse

class BooleanParser : ValueParser<Boolean>() {
    override fun parse(value: String): Boolean {
        return value.toBoolean();
    }

    override fun coerce(value: Any): Boolean? {
        return if((value !is Boolean) && (value is String)) parse(value) else value as? Boolean
    }
}
