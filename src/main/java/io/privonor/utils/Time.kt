package io.privonor.utils

import java.util.concurrent.TimeUnit

/** A span of time, such as a delay or a timeout: 5 seconds is seconds(5L) or 5L.seconds(). */
class Time(private val value: Long, private val unit: TimeUnit) {
    fun toMillis(): Long = unit.toMillis(value)
}

fun seconds(value: Long): Time = Time(value, TimeUnit.SECONDS)

@JvmName("toSeconds")
fun Long.seconds(): Time = seconds(this)
