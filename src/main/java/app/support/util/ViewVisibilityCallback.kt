/*
 * Callback whose run delegates to SafeRunner; perform sets the view VISIBLE and onError discards
 * the throwable.
 */
package app.support.util

import android.view.View

class ViewVisibilityCallback(@JvmField val view: View) : RunnableWithError {
    override fun run() {
        SafeRunner.runSafely(this)
    }

    override fun perform() {
        view.visibility = View.VISIBLE
    }

    override fun onError(throwable: Throwable) {}
}
