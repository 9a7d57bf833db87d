/*
 * An icon row whose @JvmOverloads constructors let it be built from code or from XML attributes.
 * setData fills the icon, the text and the new badge.
 */
package com.ixtarex.buenovela.ui.writer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ItemTagIconBinding
import kotlin.jvm.JvmOverloads

class TagIconItemView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(mContext, attrs, defStyleAttr) {

    @JvmField
    val binding: ItemTagIconBinding?

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_tag_icon,
            this, true
        )
    }

    /** Shows the row's icon and text; the new badge shows only when isNew is set. */
    fun setData(resId: Int, msg: String?, isNew: Boolean) {
        binding?.ivIcon?.setImageResource(resId)
        binding?.tvContent?.text = msg
        // GONE removes the badge from layout. Because each call sets it either way, a reused row
        // drops an earlier badge.
        binding?.ivNew?.visibility = if (isNew) View.VISIBLE else View.GONE
    }
}
