/*
 * Parses strings to Long, returning null on failure; coerce converts any Number with toLong, sends
 * strings to ValueUtils.parseString, rejects others.
 */
package parse

import util.ValueUtils

class LongParser : ValueParser<Long>() {
    override fun parse(value: String): Long? {
        return kotlin.runCatching { value.toLong() }.getOrNull()
    }

    override fun coerce(value: Any): Long? {
        return when (value) {
            is Number -> value.toLong()
            is String -> ValueUtils.parseString(this, value) as Long?
            else -> null
        }
    }
}
