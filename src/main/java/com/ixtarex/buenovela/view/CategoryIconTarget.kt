/*
 * An image-load target for a CategoryTabView that puts the loaded bitmap into its
 * itemCategoryIcon. On failure it sets icon_category_home_sel instead, and clearing does nothing.
 */
package com.ixtarex.buenovela.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.ixtarex.buenovela.R
import image.ResourceTarget

class CategoryIconTarget(val view: CategoryTabView) : ResourceTarget<Bitmap>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.binding?.itemCategoryIcon?.setImageResource(R.drawable.icon_category_home_sel)
    }

    override fun onResourceReady(resource: Bitmap) {
        view.binding?.itemCategoryIcon?.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
