/*
 * Shows the result of a bitmap load on a CategoryTabView's category icon. If the load fails, the
 * icon falls back to a bundled default image, and clearing the load leaves the icon as it is.
 */
package com.ixtarex.buenovela.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.ixtarex.buenovela.R
import image.ResourceTarget

class CategoryTabIconTarget(val tabView: CategoryTabView) :
    ResourceTarget<Bitmap>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The safe calls make this callback, and the one in onResourceReady, do nothing while the
        // tab has no binding.
        tabView.binding?.itemCategoryIcon?.setImageResource(R.drawable.icon_shortplay_category_default_icon)
    }

    override fun onResourceReady(resource: Bitmap) {
        val bitmap = resource
        tabView.binding?.itemCategoryIcon?.setImageBitmap(bitmap)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
