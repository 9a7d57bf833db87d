/*
 * Shows one cover choice with a selection frame over it. setCover loads the image, and
 * showSelected or showUnselected shows or hides the frame. Each call changes only this view, so
 * the caller must unselect the other covers.
 */
package com.ixtarex.buenovela.ui.writer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.util4.ImageLoader2
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ItemOriginalCoverViewBinding

class OriginalCoverView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RelativeLayout(mContext, attrs, defStyleAttr) {
    val binding = DataBindingUtil.inflate<ItemOriginalCoverViewBinding>(
        LayoutInflater.from(mContext),
        R.layout.item_original_cover_view, this,
        true
    )

    /**
     * No blank check here: the string goes straight to the large-image loader.
     */
    fun setCover(mCover: String) {
        ImageLoader2.getRequestManager().loadLargeImage(binding?.itemCover, mCover)
    }

    /** The selection frame over the cover shows for the picked cover only. */
    fun showSelected() {
        binding?.itemSelected?.visibility = View.VISIBLE
    }

    /**
     * GONE takes the frame out of the layout, not just out of sight.
     */
    fun showUnselected() {
        binding?.itemSelected?.visibility = View.GONE
    }
}
