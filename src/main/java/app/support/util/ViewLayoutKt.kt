/*
 * Top-level view helpers, exposed to Java as ViewLayoutKt statics.
 */
@file:JvmName("ViewLayoutKt")

package app.support.util

import android.view.View
import android.view.ViewGroup

fun matchParentLayoutParams(): ViewGroup.LayoutParams {
    return ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
}

/**
 * Gives the topmost ancestor, not the direct parent.
 */
fun findParentView(view: View): View? = view.rootView
