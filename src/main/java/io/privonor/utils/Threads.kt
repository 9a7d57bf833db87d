package io.privonor.utils

import android.os.Looper

/** True on the main (UI) thread. */
fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
