/*
 * A rank-list tab like AlgorithmRankListTabView, but it inflates tab_novel_rank_list and also
 * switches a background drawable. Every constructor calls initBinding, so mBinding is ready after
 * construction. setItemData sets the text, and the select and unselect methods switch background,
 * size, colour and font through TextStyler.
 */
package com.ixtarex.buenovela.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.TabNovelRankListBinding
import w9.HttpConfig
import app.util4.ScreenUtils
import app.util4.TextStyler

class RankListTabView : FrameLayout {
    lateinit var mBinding: TabNovelRankListBinding
    /**
     * 12 dp and 8 dp are converted to pixels once per instance, using HttpConfig.appContext rather
     * than this view's context.
     */
    val paddingLarge = ScreenUtils.dp2px(HttpConfig.appContext, 12f)
    val paddingSmall = ScreenUtils.dp2px(HttpConfig.appContext, 8f)

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBinding()
    }

    fun initBinding() {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tab_novel_rank_list, this, true)
        TextStyler.setFontOnly(mBinding.tvRankListTab)
    }

    fun setItemData(tabName: String) {
        mBinding.tvRankListTab.text = tabName
    }

    fun setItemSelectData(index: Int) {
        mBinding.tvRankListTab.setBackgroundResource(R.drawable.rank_list_selected_bg)
        // Selected text is 13 sp against 12 sp when unselected, so the selected tab's label is one
        // sp larger.
        TextStyler.setTextSizeSp(mBinding.tvRankListTab, 13)
        TextStyler.setTextColorSafe(mBinding.tvRankListTab, resources.getColor(R.color.main_white))
        TextStyler.setFontAlt(mBinding.tvRankListTab)
    }

    fun setItemUnSelect(index: Int) {
        mBinding.tvRankListTab.setBackgroundResource(R.drawable.rank_list_unselected_bg)
        TextStyler.setTextSizeSp(mBinding.tvRankListTab, 12)
        TextStyler.setTextColorSafe(mBinding.tvRankListTab, resources.getColor(R.color.gray))
        TextStyler.setFontOnly(mBinding.tvRankListTab)
    }

}
