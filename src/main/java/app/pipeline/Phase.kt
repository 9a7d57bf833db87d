/*
 * Holds a phase name, and its string form shows that name in quotes.
 */
package app.pipeline

public class Phase(public val name: String) {

    override fun toString(): String = "Phase('$name')"
}
