/*
 * Registers a JoeLogger listener that forwards each item passing a predicate to Android logcat
 * under one fixed tag, mapping TRACE through CRITICAL onto Log.v through Log.wtf. Tags are
 * prefixed in brackets and non-empty logData is appended after the message.
 */
package io.privonor.logger

import android.os.Build
import android.util.Log

fun JoeLogger.withLogCatLogging(
    logcatTag: String,
    predicate: (logItem: JoeLogger.LogItem) -> Boolean = logcatDefaultPredicate,
) {
    addListener { logItem ->
        logToLogcat(predicate, logcatTag, logItem)
    }
}

/**
 * By default TRACE items are dropped and every higher level passes.
 */
private val logcatDefaultPredicate: (logItem: JoeLogger.LogItem) -> Boolean =
    { logItem ->
        logItem.level > LogLevel.TRACE
    }

/**
 * Below API 24 (N) only the tag's own label is shown, not the dotted full label.
 */
private val logcatTagMessage: (LogTag) -> String =
    { logTag ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) logTag.fullLabel else logTag.label
    }

private fun logToLogcat(predicate: (logItem: JoeLogger.LogItem) -> Boolean, logcatTag: String, logItem: JoeLogger.LogItem) {
    if (predicate(logItem)) {
        val tags = if (logItem.tags.isEmpty()) {
            ""
        } else {
            // For tags "a" and "b.c" this yields "[a, b.c] " before the message.
            logItem.tags.joinToString(separator = ", ", prefix = "[", postfix = "] ", transform = logcatTagMessage)
        }

        val logData = logItem.logData.takeIf { it.isNotEmpty() }?.toString() ?: ""
        // When logData is empty the message still ends with a trailing space.
        val message = "$tags${logItem.message} ${logData}"
        when (logItem.level) {
            LogLevel.TRACE -> {
                Log.v(logcatTag, message, logItem.throwable)
            }
            LogLevel.DEBUG -> {
                Log.d(logcatTag, message, logItem.throwable)
            }
            LogLevel.INFO -> {
                Log.i(logcatTag, message, logItem.throwable)
            }
            LogLevel.WARN -> {
                Log.w(logcatTag, message, logItem.throwable)
            }
            LogLevel.ERROR -> {
                Log.e(logcatTag, message, logItem.throwable)
            }
            LogLevel.CRITICAL -> {
                Log.wtf(logcatTag, message, logItem.throwable)
            }
        }
    }
}
