package app.support.util

import android.view.View
import android.view.ViewGroup

import io.bidmachine.util.ViewUtilsKt

object ViewLayout {
    @JvmStatic
    fun matchParentLayoutParams(): ViewGroup.LayoutParams {
        // Fills the parent in both dimensions; each call returns a new instance.
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    @JvmStatic
    fun rootViewOf(view: View): View? = ViewUtilsKt.novelApp(view)
}
