/*
 * A cover preview that inflates view_generate_cover_preview_new and lets callers set the book name
 * and the book cover, given either as a URL string or as a ready Bitmap. The class is open, so it
 * can be subclassed. All access to the nullable binding goes through safe calls.
 */
package com.ixtarex.buenovela.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewGenerateCoverPreviewNewBinding
import app.util4.ImageLoader2
import app.util4.TextFormatUtils
import app.util4.TextStyler

open class NewGenerateCoverPreview @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {
    val binding: ViewGenerateCoverPreviewNewBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_generate_cover_preview_new,
            this,
            true
        )

    fun setBookCover(bookCover: String) {
        // A blank URL leaves the current cover as it is rather than starting a load.
        if (!TextFormatUtils.isBlank(bookCover)) {
            ImageLoader2.getRequestManager().loadLargeImage(binding?.ivBookCover, bookCover)
        }
    }

    fun setBookName(bookName: String) {
        TextStyler.setFontBoldAlt(binding?.tvBookName)
        binding?.tvBookName?.text = bookName
    }

    fun setBookCover(mBitmap: Bitmap) {
        binding?.ivBookCover?.setImageBitmap(mBitmap)
    }
}
