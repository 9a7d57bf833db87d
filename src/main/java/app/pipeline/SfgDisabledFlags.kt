/*
 * Reads one system property once and exposes whether it equals "true".
 */
package app.pipeline

object SfgDisabledFlags {
    val isSfgDisabled: Boolean = System.getProperty("io.ktor.internal.disable.sfg") == "true"
}
