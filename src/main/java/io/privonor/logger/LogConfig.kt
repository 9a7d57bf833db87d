/*
 * Extension functions on a nullable LogConfig that build a JoeLogger.Log at a fixed level tagged
 * with the config's logTag, or run a block and report any caught Exception through the config's
 * logger unless its class is ignored. When the receiver or its logger is null, the level helpers
 * return null and the wrappers still swallow the exception.
 */
package io.privonor.logger

fun LogConfig?.error(message: String): JoeLogger.Log? {
    return this?.logger?.Log(LogLevel.ERROR, message)?.withTag(logTag)
}

fun LogConfig?.warn(message: String): JoeLogger.Log? {
    return this?.logger?.Log(LogLevel.WARN, message)?.withTag(logTag)
}

fun LogConfig?.info(message: String): JoeLogger.Log? {
    return this?.logger?.Log(LogLevel.INFO, message)?.withTag(logTag)
}

fun LogConfig?.debug(message: String): JoeLogger.Log? {
    return this?.logger?.Log(LogLevel.DEBUG, message)?.withTag(logTag)
}

fun LogConfig?.trace(message: String): JoeLogger.Log? {
    return this?.logger?.Log(LogLevel.TRACE, message)?.withTag(logTag)
}

fun LogConfig?.critical(message: String): JoeLogger.Log? {
    return this?.logger?.Log(LogLevel.CRITICAL, message)?.withTag(logTag)
}

fun <T> LogConfig?.withErrorReporting(ignoredErrors: List<Class<out Exception>> = emptyList(), vararg tags: LogTag, block: () -> T): T? {
    return try {
        block()
    } catch (e: Exception) {
        // The caller's tags come first and the config's own logTag is appended last.
        this?.logger?.logErrorIfNotIgnored(
            throwable = e,
            ignoredErrors = ignoredErrors,
            tags = arrayOf(*tags, logTag)
        )

        // Only Exception subclasses are caught, so Errors still propagate; a caught exception
        // yields null.
        null
    }
}

fun <T> LogConfig?.withErrorReporting(o: T, ignoredErrors: List<Class<out Exception>> = emptyList(), vararg tags: LogTag, block: () -> T): T {
    return try {
        block()
    } catch (e: Exception) {
        this?.logger?.logErrorIfNotIgnored(
            throwable = e,
            ignoredErrors = ignoredErrors,
            tags = arrayOf(*tags, logTag)
        )

        // Returning the fallback o instead of null lets this overload keep a non-null T.
        o
    }
}
