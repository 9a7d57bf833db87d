/*
 * Pairs a Regex with an insertion-ordered map from names to integer indexes.
 */
package regex

class GroupedRegex(val expression: Regex, val indexes: LinkedHashMap<String, Int>)
