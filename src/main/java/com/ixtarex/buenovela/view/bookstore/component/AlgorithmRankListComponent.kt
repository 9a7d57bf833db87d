package com.ixtarex.buenovela.view.bookstore.component

import android.content.Context
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.bookstore.ui.AlgorithmRankMoreClickListener
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewComponentAlgorithmRankListBinding
import com.ixtarex.buenovela.ui.home.store.StoreNativeFragment
import app.util4.TextStyler

/**
 * Rank list component for the store page: a ViewPager2 of ranked lists plus an "all rank" row
 * whose clicks go to AlgorithmRankMoreClickListener.
 */
class AlgorithmRankListComponent(val mContext: Context, val fragment: StoreNativeFragment) :
    ConstraintLayout(
        mContext,
    ) {
    companion object {
        const val defaultIndex = 0
    }

    val binding: ViewComponentAlgorithmRankListBinding
    val items = ArrayList<Any>()
    val titles = ArrayList<String>()
    val tabs = ArrayList<Long>()

    init {
        // attachToRoot is true, so the inflated views become direct children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_component_algorithm_rank_list,
            this,
            true,
        )
        binding?.viewPager?.let {
            it.isUserInputEnabled = true
        }
        binding?.tvAllRank?.let {
            TextStyler.setFontAndTextAlt(it, mContext.getString(R.string.string_main_top_rank))
        }
        binding?.llAllRank?.setOnClickListener(AlgorithmRankMoreClickListener(this))
        // In right-to-left layouts the arrow is mirrored horizontally so it points the other way.
        if (resources.configuration.layoutDirection == LayoutDirection.RTL) {
            binding?.ivAllRankArrow?.let { it.rotationY = 180f }
        }
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    // Walks up the view hierarchy to the nearest enclosing ViewPager2, or null if there is none.
    private fun getParentViewPager(): ViewPager2? {
        var v: View = parent as View
        // Stops at the first ViewPager2 ancestor; returns null once an ancestor's parent is not a
        // View, such as the view root.
        while (v !is ViewPager2) {
            if (v.parent !is View)
                return null
            v = v.parent as View
        }
        return v as ViewPager2
    }
}
