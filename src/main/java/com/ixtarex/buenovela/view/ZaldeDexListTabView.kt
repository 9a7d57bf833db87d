/*
 * Styles one tab of a rank-list tab strip, which has a text label and a right arrow. setItemData
 * only sets the label. setItemSelectData and setItemUnSelect switch the text size, font,
 * background and padding. When selected, index 0 gets the arrow and its own background, and any
 * other index gets a plain selected background.
 */
package com.ixtarex.buenovela.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.TabRankListBinding
import w9.HttpConfig
import app.util4.ScreenUtils
import app.util4.TextStyler

class ZaldeDexListTabView : FrameLayout {
    lateinit var mBinding: TabRankListBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.tab_rank_list, this, true
        )
        TextStyler.setFontOnly(mBinding.tvRankListTab)
    }

    /**
     * These are the px values of 12dp and 4dp, computed when the view is constructed and shared by
     * both styling methods.
     */
    val horizontalPadding = ScreenUtils.dpToPx(
        HttpConfig.INSTANCE, 12f
    )
    val topPadding = ScreenUtils.dpToPx(
        HttpConfig.INSTANCE, 4f
    )

    fun setItemData(tabName: String) {
        mBinding.tvRankListTab.text = tabName
    }

    fun setItemSelectData(index: Int) {
        val padding = horizontalPadding
        // The first tab shows the arrow, so its right padding is halved by integer division. For
        // example, 36px horizontal padding gives 36 on the left and 18 on the right, and 33px
        // gives 16 on the right.
        if (index == 0) {
            mBinding.ivRightArrow.visibility = VISIBLE
            mBinding.tvRankListTab.setBackgroundResource(R.drawable.shape_zaldedex_tab_arrow_s)
            mBinding.tvRankListTab.setPadding(padding, 0, padding / 2, 0)
        } else {
            mBinding.ivRightArrow.visibility = GONE
            mBinding.tvRankListTab.setBackgroundResource(R.drawable.shape_zaldedex_tab_nodata_s)
            mBinding.tvRankListTab.setPadding(padding, 0, padding, 0)
        }
        // Selected tabs use 15sp and the alternate font, while setItemUnSelect goes back to 13sp
        // and the plain font.
        TextStyler.setTextSizeSp(mBinding.tvRankListTab, 15)
        TextStyler.setFontAlt(mBinding.tvRankListTab)
    }

    fun setItemUnSelect(index: Int) {
        mBinding.ivRightArrow.visibility = GONE
        // Resource id 0 removes the background entirely.
        mBinding.tvRankListTab.setBackgroundResource(0)
        TextStyler.setTextSizeSp(mBinding.tvRankListTab, 13)
        TextStyler.setFontOnly(mBinding.tvRankListTab)
        // Unselected tabs get topPadding at the top, which both selected branches set to 0.
        mBinding.tvRankListTab.setPadding(horizontalPadding, topPadding, horizontalPadding, 0)
    }
}
