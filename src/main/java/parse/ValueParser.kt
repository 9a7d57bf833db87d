package parse

/**
 * Reads a value of type T from text. [coerce] takes a value of any type: by default a String is
 * parsed and anything else gives null.
 */
abstract class ValueParser<T> {
    abstract fun parse(value: String): T?

    open fun coerce(value: Any): T? {
        return if (value is String) parse(value) else null
    }
}
