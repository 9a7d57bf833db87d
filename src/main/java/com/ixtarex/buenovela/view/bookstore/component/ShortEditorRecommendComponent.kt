/*
 * Sets up a horizontal, snapping list of editor recommendations inside a refresh layout that has
 * only a footer. An item decoration gets a width derived from the screen. Pulling past the end
 * starts a load-more, which may scroll back to the first item depending on the recycler's tag and
 * then always ends the load-more after a delay.
 */
package com.ixtarex.buenovela.view.bookstore.component

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewComponentShortEditorRecommendBinding
import decoration.CueSerializer
import app.ranking.ShortEditorRecommendAdapter
import reader.xo.widget.panel.PanelFooter
import app.util4.PagingSnapHelper
import app.util4.TextStyler
import app.util4.WindowUtils

class ShortEditorRecommendComponent(mContext: Context) : ConstraintLayout(mContext) {

    companion object {
        const val defaultIndex = 0
    }

    val binding: ViewComponentShortEditorRecommendBinding
    val adapter: ShortEditorRecommendAdapter

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_component_short_editor_recommend,
            this,
            true
        )

        val pagerSnapHelper = PagingSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.recyclerView)

        var screenWidth = 0
        if (getContext() != null) {
            // The context is cast to Activity, so constructing this with a non-Activity context
            // throws.
            screenWidth = WindowUtils.getScreenWidth(getContext() as Activity)
        }

        // On screens wider than the default, the item width follows the screen width.
        var padding = resources.getDimension(R.dimen.dp_130)
        // For example, a 1080 px wide screen with dp_69 at 207 px and dp_12 at 36 px gives a width
        // of 837 px instead of the dp_130 value.
        if (screenWidth > 0 && screenWidth > padding) {
            padding =
                screenWidth - resources.getDimension(R.dimen.dp_69) - resources.getDimension(R.dimen.dp_12)
        }
        // The decoration receives the dp_12 size as an Int and the computed width as a Float.
        binding?.recyclerView?.addItemDecoration(
            CueSerializer(
                resources.getDimension(
                    R.dimen.dp_12
                ).toInt(), padding
            )
        )
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        }

        adapter = ShortEditorRecommendAdapter(getContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setViewPager2CanScroller(false)

        binding.refreshLayout.setRefreshFooter(PanelFooter(getContext()))
        binding.refreshLayout.setDragRate(0.7f)
        binding.refreshLayout.setFooterMaxDragRate(2f)
        // Pull-to-refresh and auto load-more are off, so the load-more listener below runs only
        // when the user drags past the end.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(false)

        // Only a tag whose string is "0" sends the list back to the first item. The tag is then
        // set to "1", so later pulls don't scroll again until it is "0" once more.
        binding.refreshLayout.setOnLoadMoreListener {
            val tag = binding.recyclerView.tag;
            if (tag?.toString() == "0") {
                binding.recyclerView.apply {
                    this.tag = "1"
                    smoothScrollToPosition(0)
                }
            }
            // The load-more is always ended after 500, whether or not the list scrolled, so the
            // footer never stays in a loading state.
            binding.refreshLayout.finishLoadMore(500, true, true)
        }
        TextStyler.setFontAlt(binding.titleParent)
    }
}
