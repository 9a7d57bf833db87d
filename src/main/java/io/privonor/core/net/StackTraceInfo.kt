/*
 * Captures a throwable's stack trace as StackFrame objects and exposes them as a JSON object
 * holding one frames array.
 */
package io.privonor.core.net

import java.util.ArrayDeque

import org.json.JSONObject

internal class StackTraceInfo(throwable: Throwable) : JsonConvertible {
    private val frames: ArrayDeque<StackFrame> = ArrayDeque()

    init {
        for (element in throwable.stackTrace) {
            // push adds at the head, so the deque holds frames in reverse of stackTrace, with the
            // outermost caller first and the throw site last.
            frames.push(StackFrame(element))
        }
    }

    override fun toJson(): JSONObject {
        return JSONObject().put("frames", JsonConverters.toJsonArray(frames))
    }
}
