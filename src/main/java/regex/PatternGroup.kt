package regex

/**
 * Enhances a regex pattern by optionally wrapping it in a capture group and allowing a custom base group index.
 *
 * @property regexRaw The raw regex pattern string to be used.
 * @property index The base group index. Defaults to 0. Internally, this value is adjusted:
 *  - If [capture] is true, the index is incremented by one.
 * @property capture Determines whether the [regexRaw] pattern is wrapped in a new capture group.
 *  - If true, the pattern is enclosed in parentheses `()`.
 *  - If false, the pattern remains unchanged.
 */
class PatternGroup(regexRaw: String, index: Int = 0, capture: Boolean = false) {
    /**
     * The modified regex pattern string.
     * If [capture] is true, it wraps [regexRaw] in a parentheses.
     */
    val pattern: String = if(capture) "($regexRaw)" else regexRaw

    /**
     * The calculated group index.
     * Increases by 1 if [capture] is true.
     */
    val groupCount: Int = if(capture) index + 1 else index
}
