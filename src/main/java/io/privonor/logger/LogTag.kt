/*
 * Hierarchical tag whose fullLabel lazily joins ancestor labels with dots, e.g. parent "net" and
 * label "http" give "net.http".
 */
package io.privonor.logger

class LogTag(val label: String, val parent: LogTag? = null) {
    val fullLabel: String by lazy { (parent?.let { "${it.fullLabel}." } ?: "") + label }
}
