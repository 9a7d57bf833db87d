/*
 * Severity levels declared in ascending order, which comparisons such as level > TRACE rely on.
 */
package io.privonor.logger

enum class LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    CRITICAL,
}
