/*
 * Wraps an error message; toString returns only the text.
 */
package ad.render

class ErrorMessage(val message: String) {
    override fun toString(): String = message
}
