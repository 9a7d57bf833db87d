package util

import parse.ValueParser

/** Helpers for reading settings values. */
object ValueUtils {

    /** The parser's reading of the text, or null where it cannot read it. */
    @JvmStatic
    fun parseString(parser: ValueParser<*>, value: String): Any? {
        return parser.parse(value)
    }
}
