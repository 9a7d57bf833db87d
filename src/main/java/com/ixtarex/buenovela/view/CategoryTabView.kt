/*
 * A category tab whose bind call loads an icon from a URL and restyles the name and background for
 * the selected or unselected state. bind picks a request-options pair and a target by the selected
 * flag and starts the download. It then sets text colour, background and name at once, so the text
 * styling does not wait for the image.
 */
package com.ixtarex.buenovela.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.RequestOptions
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ItemCategoryTabViewBinding
import app.util4.ImageLoader2

class CategoryTabView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {
    /**
     * Inflated during construction with attachToRoot true. It is nullable, so every access below
     * goes through safe calls.
     */
    val binding: ItemCategoryTabViewBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_category_tab_view,
            this,
            true
        )

    /**
     * Kept so that bind can pass the constructor context to ImageLoader2.getLoader.
     */
    val mContext: Context = mContext

    fun bind(url: String, name: String, selected: Boolean) {
        // Each state uses the same drawable for placeholder and error. A slow or failed load
        // therefore shows the sel icon on a selected tab and the nor icon on the others.
        val requestOptions = if (selected) {
            RequestOptions()
                .placeholder(R.drawable.icon_category_home_sel)
                .error(R.drawable.icon_category_home_sel)
        } else {
            RequestOptions()
                .placeholder(R.drawable.icon_category_home_nor)
                .error(R.drawable.icon_category_home_nor)
        }
        // Selected tabs load through CategoryIconTarget. Other tabs use CategoryTabIconTarget. A
        // new target is made on every bind.
        if (selected) {
            ImageLoader2.getLoader(mContext)
                .download(url, requestOptions, CategoryIconTarget(this))
        } else {
            ImageLoader2.getLoader(mContext)
                .download(url, requestOptions, CategoryTabIconTarget(this))
        }

        if (selected) {
            binding?.itemCategoryName?.setTextColor(resources.getColor(io.privonor.R.color.white))
            binding?.itemCategoryRoot?.setBackgroundResource(R.drawable.transparent_solid_f55d5c_26)
        } else {
            binding?.itemCategoryName?.setTextColor(resources.getColor(R.color.bookstore_filter_category_color))
            binding?.itemCategoryRoot?.setBackgroundResource(R.drawable.transparent_solid_f55d5c_10)
        }

        binding?.itemCategoryName?.setText(name)

    }
}
