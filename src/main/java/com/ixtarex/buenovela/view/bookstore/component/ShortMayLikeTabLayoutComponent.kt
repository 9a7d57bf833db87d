/*
 * A vertical LinearLayout that inflates the top layout for the may-like section into itself and
 * styles its empty-text view with TextStyler. It fills the parent's width and holds two mutable
 * indexes.
 */
package com.ixtarex.buenovela.view.bookstore.component

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.LayoutShortMayLikeTopBinding
import app.util4.TextStyler

class ShortMayLikeTabLayoutComponent(context: AppCompatActivity):LinearLayout(context) {

    companion object {
        const val defaultIndex = 0
    }
    val activity: AppCompatActivity
    val binding: LayoutShortMayLikeTopBinding
    /**
     * Starts at defaultIndex, which is 0.
     */
    var selectedIndex = defaultIndex
    /**
     * Starts at -1, unlike selectedIndex, which starts at 0.
     */
    var currentTab = -1

    init {
        activity = context
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_short_may_like_top, this, true)
        binding.tvEmpty.apply {
            TextStyler.setFontAltTwo(this)
        }
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
