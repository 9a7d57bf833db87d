package io.privonor.utils

import android.content.res.Resources

/** A length in dp as pixels of this device's screen: 20.toDp() is 40f at density 2. */
fun Int.toDp(): Float = this * Resources.getSystem().displayMetrics.density

fun Float.toDp(): Float = this * Resources.getSystem().displayMetrics.density
