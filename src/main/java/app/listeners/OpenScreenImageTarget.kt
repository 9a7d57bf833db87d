/*
 * Shows a loaded drawable on the open screen's cover. On failure, both cover and spine get fixed
 * resources. On success, the spine gets a different fixed resource.
 */
package app.listeners

import android.graphics.drawable.Drawable
import image.ResourceTarget
import com.ixtarex.buenovela.view.OpenScreenView

class OpenScreenImageTarget(private val view: OpenScreenView) : ResourceTarget<Drawable>() {
    /**
     * Each call is skipped when binding or the view is null.
     */
    override fun onLoadFailed(drawable: Drawable?) {
        view.binding?.openScreenCover?.setImageResource(2131231390)
        view.binding?.openScreenSpine?.setImageResource(2131231391)
    }

    override fun onResourceReady(resource: Drawable) {
        view.binding?.openScreenCover?.setImageDrawable(resource)
        view.binding?.openScreenSpine?.setImageResource(2131231392)
    }
}
