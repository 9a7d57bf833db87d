/*
 * Shows a cover preview with a book name. The cover comes from either an image string or a Bitmap,
 * and the name is set in the bold style.
 */
package com.ixtarex.buenovela.ui.writer.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.util4.ImageLoader2
import app.util4.TextFormatUtils
import app.util4.TextStyler
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewGenerateCoverPreviewBinding

open class GenerateCoverPreview @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    RelativeLayout(mContext, attrs, defStyleAttr) {
    val binding = DataBindingUtil.inflate<ViewGenerateCoverPreviewBinding>(
        LayoutInflater.from(mContext), R.layout.view_generate_cover_preview, this, true
    )

    /**
     * A blank string skips the load, so the cover shown before stays in place.
     */
    fun setBookCover(bookCover: String) {
        if (!TextFormatUtils.isBlank(bookCover)) {
            ImageLoader2.getRequestManager().loadLargeImage(binding?.ivBookCover, bookCover)
        }
    }

    /**
     * Sets an in-memory bitmap directly, with no image loader.
     */
    fun setBookCover(mBitmap: Bitmap) {
        binding?.ivBookCover?.setImageBitmap(mBitmap)
    }

    fun setBookName(bookName: String) {
        // The bold font is applied again on every call before the text is set.
        TextStyler.setFontBoldAlt(binding?.tvBookName)
        binding?.tvBookName?.text = bookName
    }
}
