/*
 * Inflates a tab holding a label, an icon and a background container, and restyles it for the
 * unselected or the selected state. Callers switch a tab between setItemData and
 * setItemSelectData. Each of these sets the label colour, loads the icon from the given address
 * with a placeholder for that state, and swaps the background shape.
 */
package com.ixtarex.buenovela.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.TabMayLikeBinding
import w9.HttpConfig
import app.util4.ImageLoader2
import app.util4.ScreenUtils
import app.util4.TextStyler

class ShortMayLikeTabView : FrameLayout {
    lateinit var mBinding: TabMayLikeBinding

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
            LayoutInflater.from(context), R.layout.tab_may_like, this, true
        )
        // Overwrites any layout params from XML, so the tab wraps its content horizontally and
        // fills its parent vertically.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        TextStyler.setFontOnly(mBinding.tvMayLikeTab)
    }

    /**
     * These px values are worked out from 12dp and 5dp when the view is constructed; nothing in
     * this class reads them.
     */
    val horizontalPadding: Int = ScreenUtils.dpToPx(
        HttpConfig.INSTANCE, 12f
    )
    val verticalPadding = ScreenUtils.dpToPx(
        HttpConfig.INSTANCE, 5f
    )

    fun setItemData(tabIcon: String?) {
        // Unselected look: the 777777 colour with the "_n" placeholder and background.
        // setItemSelectData mirrors this with the 1e2226 colour and the "_s" resources.
        mBinding.tvMayLikeTab.setTextColor(resources.getColor(R.color.color_777777))
        //接口加载失败，使用默认tab icon
        ImageLoader2.getRequestManager().loadImageWithPlaceholder(
            mBinding.ivMayLikeTab, tabIcon, R.drawable.icon_reading_history_tab_n
        )
        mBinding.llMayLikeTab.setBackgroundResource(R.drawable.shape_shortmaylike_tab_n)
    }

    fun setItemSelectData(tabIcon: String?) {
        mBinding.tvMayLikeTab.setTextColor(resources.getColor(R.color.color_1e2226))
        //接口加载失败，使用默认tab icon
        ImageLoader2.getRequestManager().loadImageWithPlaceholder(
            mBinding.ivMayLikeTab, tabIcon, R.drawable.icon_reading_history_tab_s
        )
        mBinding.llMayLikeTab.setBackgroundResource(R.drawable.shape_shortmaylike_tab_s)
    }
}
