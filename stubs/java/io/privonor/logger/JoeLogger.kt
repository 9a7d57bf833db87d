// Stand-in for the Privonor SDK's logger (not served here): a log entry is built with its tag,
// data and error, and log() writes it to logcat.
package io.privonor.logger

import android.util.Log as Logcat

open class JoeLogger(val logcatTag: String) {
    fun trace(message: String): Log = Log(LogLevel.TRACE, message)

    fun error(message: String): Log = Log(LogLevel.ERROR, message)

    inner class Log(val level: LogLevel, val message: String) {
        private val tags = ArrayList<LogTag>()
        private val data = LinkedHashMap<String, Any?>()
        private var throwable: Throwable? = null

        fun withTag(tag: LogTag): Log = apply { tags.add(tag) }

        fun withData(key: String, value: Any?): Log = apply { data[key] = value }

        fun withError(error: Throwable): Log = apply { throwable = error }

        fun log() {
            val prefix = if (tags.isEmpty()) "" else tags.joinToString(", ", "[", "] ") { it.fullLabel }
            val text = "$prefix$message" + if (data.isEmpty()) "" else " $data"
            val priority = when (level) {
                LogLevel.TRACE -> Logcat.VERBOSE
                LogLevel.DEBUG -> Logcat.DEBUG
                LogLevel.INFO -> Logcat.INFO
                LogLevel.WARN -> Logcat.WARN
                LogLevel.ERROR, LogLevel.CRITICAL -> Logcat.ERROR
            }
            Logcat.println(priority, logcatTag, throwable?.let { "$text\n${Logcat.getStackTraceString(it)}" } ?: text)
        }
    }
}
