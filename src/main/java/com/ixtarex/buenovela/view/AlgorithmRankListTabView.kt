/*
 * A FrameLayout tab that inflates algorithm_tab_rank_list into itself and shows one label,
 * tvRankListTab. Every constructor calls initBinding, so mBinding is set before any other method
 * can run. setItemData sets the label text. setItemSelectData and setItemUnSelect switch the label
 * between a selected and an unselected font, size and colour.
 */
package com.ixtarex.buenovela.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.AlgorithmTabRankListBinding
import app.util4.TextStyler

class AlgorithmRankListTabView : FrameLayout {
    /**
     * Set only in initBinding. Because it is lateinit, reading it before initBinding has run would
     * throw.
     */
    lateinit var mBinding: AlgorithmTabRankListBinding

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
        // attachToRoot is true, so the layout's root is added as a child of this view, and the
        // returned binding is kept for later styling.
        mBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.algorithm_tab_rank_list,
                this,
                true
            )
        TextStyler.setFontOnly(mBinding.tvRankListTab)
    }

    fun setItemData(tabName: String) {
        mBinding.tvRankListTab.text = tabName
    }

    fun setItemSelectData(index: Int) {
        TextStyler.setFontAlt(mBinding.tvRankListTab)
        // getDimension returns a pixel value, which is why the size is applied with
        // COMPLEX_UNIT_PX rather than as sp.
        mBinding.tvRankListTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.rank_list_selected_sp))
        mBinding.tvRankListTab.setTextColor(resources.getColor(R.color.charcoalGray))
    }

    fun setItemUnSelect(index: Int) {
        // Sets the same three properties as setItemSelectData with the unselected font, dimen and
        // colour, so either call fully replaces the other's styling.
        TextStyler.setFontOnly(mBinding.tvRankListTab)
        mBinding.tvRankListTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.rank_list_unselected_sp))
        mBinding.tvRankListTab.setTextColor(resources.getColor(R.color.sonicSilver))
    }

}
