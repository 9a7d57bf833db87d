/*
 * Forwards to the API 29 accessibility timeout lookup. @DoNotInline keeps that call in its own
 * method, so it is not inlined into callers that run on older versions.
 */
package app.view.compat

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
object AccessibilityTimeouts {

    @DoNotInline
    fun getRecommendedTimeoutMillis(
        accessibilityManager: AccessibilityManager,
        originalTimeout: Int,
        uiContentFlag: Int
    ): Int {
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlag)
    }
}
