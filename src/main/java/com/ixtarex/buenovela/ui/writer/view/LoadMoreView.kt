/*
 * Shows a looping loading animation at the end of a list and hides it when loading stops.
 */
package com.ixtarex.buenovela.ui.writer.view

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ItemOriginalLoadingViewBinding

class LoadMoreView(mContext: Context) : LinearLayout(mContext) {
    /**
     * Inflated into this view when it is constructed, so setLoadMore can be called right after.
     */
    val binding = DataBindingUtil.inflate<ItemOriginalLoadingViewBinding>(
        LayoutInflater.from(mContext),
        R.layout.item_original_loading_view, this,
        true
    )

    /**
     * True shows the view, loads more_loading.json and plays it without end. False hides the view
     * and cancels the animation.
     */
    fun setLoadMore(isMoreLoading: Boolean) {
        if (isMoreLoading) {
            binding?.viewLoading?.visibility = VISIBLE
            binding?.viewLoading?.setAnimation("more_loading.json")
            binding?.viewLoading?.repeatCount = ValueAnimator.INFINITE
            binding?.viewLoading?.playAnimation()
        } else {
            // Cancelling stops the endless repeat so it does not keep running while the view is
            // hidden.
            binding?.viewLoading?.visibility = GONE
            binding?.viewLoading?.cancelAnimation()
        }
    }
}
