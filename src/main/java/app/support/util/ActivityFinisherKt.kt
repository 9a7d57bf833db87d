/*
 * Activity extensions that finish and suppress transition animations, trying two helpers on API
 * 34+ before the older zero-animation override.
 */
package app.support.util

import android.app.Activity
import android.os.Build

fun Activity.finishWithoutAnimation() {
    finish()
    disableActivityTransition()
}

fun Activity.disableActivityTransition() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        runCatching {
            NoTransitionHelper.apply(this)
            EnterTransitionHelper.apply(this)
        }.onSuccess { return }
    }
    // Reached below API 34 or when either helper throws.
    runCatching { overridePendingTransition(0, 0) }
}
