/*
 * Picks which activity handles an intent and pins the intent to it by explicit component.
 */
package app.support.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent

object ComponentResolver {
    /**
     * Points the intent at a resolving activity, preferring the Play Store;
     * returns false when nothing resolves it.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun resolvePreferringPlayStore(context: Context, intent: Intent): Boolean {
        var chosen: ComponentName? = null
        val pm = context.packageManager
        // Flags 0 means no MATCH_DEFAULT_ONLY filter, so activities without the DEFAULT category
        // are included.
        val candidates = pm.queryIntentActivities(intent, 0)
        if (candidates.isNotEmpty()) {
            // The Play Store package wins if present; otherwise the first candidate in returned
            // order is used.
            val store = candidates.firstOrNull { it.activityInfo.packageName == "com.android.vending" }
            chosen = store?.let { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
                ?: ComponentName(candidates[0].activityInfo.packageName, candidates[0].activityInfo.name)
        }
        if (chosen != null) {
            intent.component = chosen
            return true
        }
        return false
    }
}
