package app.view.compat

import android.view.View
import owner.OwnerCallback

/**
 * Calls [callback] with null when the view is detached from its window.
 */
class ViewAttachListener(
    val callback: OwnerCallback
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Unregisters first, so the callback runs once per registration even if the view is
        // attached again.
        view.removeOnAttachStateChangeListener(this)
        callback(null)
    }
}
