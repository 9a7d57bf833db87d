/*
 * Shows one ranking list: the first item in a header view marked as rank 1 in its own text color,
 * and the remaining items in a two-column grid. newInstance packs the channel, column and tab
 * fields and the item lists into the arguments, and loadData reads them back to bind the header
 * and build the grid adapter. initData sets the grid spacing and a footer-only load-more drag
 * handled by ZaldeDexLoadMoreListener. onEvent scrolls the grid back to the top when an event with
 * code 10114 carries a tab position other than this fragment's.
 */
package com.ixtarex.buenovela.ui.home.syvetra

import android.graphics.Rect
import android.os.Bundle
import com.ixtarex.buenovela.adapter.shortAdapter.ZaldeDexListAdapter
import zaldedex.ZaldeDexLoadMoreListener
import app.util4.EventMessage
import app.util4.PageSnapHelper
import app.util4.ScreenUtils
import app.util4.TextStyler
import app.viewmodel.BaseChannelViewModel
import com.ixtarex.buenovela.BR
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseFragment
import com.ixtarex.buenovela.databinding.FragmentZaldeDexListBinding
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.model.ZaldeDexItemInfo
import reader.xo.widget.panel.PanelFooter

/**
 * 排行榜列表页
 */
class ZaldeDexListFragment : BaseFragment<FragmentZaldeDexListBinding, BaseChannelViewModel>() {

    lateinit var mMayLikeAdapter: ZaldeDexListAdapter
    /**
     * Stays 0 until loadData reads it from the arguments, which happens only when dataList is
     * non-empty.
     */
    var tabPos: Int? = 0
    var tabNameList: ArrayList<ZaldeDexItemInfo>? = null
    var channelId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_short_rank_list
    }

    override fun initView() {
    }

    override fun onEvent(event: EventMessage?) {
        if (event == null) {
            return
        }
        when (event.code) {
            10114 -> {
                // The payload is a tab position; a null payload also differs from any non-null
                // tabPos, so it too sends the grid back to position 0.
                val posterTabPos = event.data as Int?
                if (tabPos != null && tabPos != posterTabPos) {
                    binding.rvRankList.scrollToPosition(0)
                }
            }
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        //包含recycler 一行显示两个item
        val paddingSpace12 = ScreenUtils.dpToPixels(activity, 12f)
        val paddingSpace8 = ScreenUtils.dpToPixels(activity, 8f)
        binding.rvRankList.addItemDecoration(object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {

            // Two columns put positions 0 and 1 in the first row; for example position 1 gets 12dp
            // left and 0 right, position 2 gets 12dp on both sides, and every item gets 8dp below.
            override fun getItemOffsets(outRect: Rect, position: Int, parent: androidx.recyclerview.widget.RecyclerView) {
                // 第一行右侧不留间距
                if (position < 2) {
                    outRect.set(paddingSpace12, 0, 0, paddingSpace8)
                } else {
                    outRect.set(paddingSpace12, 0, paddingSpace12, paddingSpace8)
                }
            }
        })

        binding.rvRankList.setViewPager2CanScroller(false)
        binding.refreshLayout.setRefreshFooter(PanelFooter(context, null, 10))

        binding.refreshLayout.setDragRate(0.7f)//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setFooterMaxDragRate(2f)//最大显示Footer高度/Footer标准高度
        // Pull-to-refresh is off, so only a drag to the footer triggers ZaldeDexLoadMoreListener.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(false)//是否启用越界回弹
        binding.refreshLayout.setOnLoadMoreListener(ZaldeDexLoadMoreListener(this))
    }

    override fun loadData() {
        if (arguments == null) {
            return
        }
        // A missing dataList key, as when newInstance got a null list, yields an empty list, so
        // loadData stops right after reading tabNameList.
        val dataList: ArrayList<RankItemsInfo> = if (arguments?.getSerializable("dataList") != null) {
            arguments?.getSerializable("dataList") as ArrayList<RankItemsInfo>
        } else {
            ArrayList()
        }
        // Expects tabNameList to be present, as newInstance always stores it; a missing value
        // fails this non-null cast.
        tabNameList = arguments?.getSerializable("tabNameList") as ArrayList<ZaldeDexItemInfo>
        if (dataList.isEmpty()) {
            return
        }
        channelId = arguments?.getString("channelId")
        val channelName = arguments?.getString("channelName")
        val channelPos = arguments?.getString("channelPos")
        val columnName = arguments?.getString("columnName")
        tabPos = arguments?.getInt("tabPos")
        val tabInfo = arguments?.getSerializable("tabInfo") as ZaldeDexItemInfo?
        val tabId = dataList[0]

        // The first item fills the header view, and its layerId is reused for both the header and
        // the grid adapter; a null tabInfo or tabPos is passed on as the string "0".
        binding.firstRankView.bindData(tabId, channelId, channelName, channelPos, (tabInfo?.id
                ?: 0).toString(), columnName, (tabPos ?: 0).toString(), tabId.layerId, 0)
        TextStyler.setTextIfNotEmpty(binding.firstRankView.mBinding.tvRankNo, "1")
        binding.firstRankView.mBinding.tvRankNo.setTextColor(binding.firstRankView.resources.getColor(R.color.color_FF5566))
        PageSnapHelper(2).attachToRecyclerView(binding.rvRankList)
        binding.rvRankList.setGridManager(2)
        mMayLikeAdapter = ZaldeDexListAdapter(activity, channelId, channelName, channelPos, (tabInfo?.id
                ?: 0).toString(), columnName, (tabPos ?: 0).toString(), tabId.layerId)
        // Item 0 is already shown in the header, so the grid gets the rest: 5 items give indices 1
        // to 4, 3 items give 1 to 2, and a single item leaves setRankItems uncalled.
        if (dataList.size == 5) {
            mMayLikeAdapter.setRankItems(dataList.subList(1, 5))
        } else if (dataList.size > 1) {
            mMayLikeAdapter.setRankItems(dataList.subList(1, dataList.size))
        }
        binding.rvRankList.adapter = mMayLikeAdapter
        binding.rvRankList.scrollToPosition(0)
    }

    override fun getBindingVariableId(): Int {
        return BR.zaldeDexListViewModel
    }

    override fun createViewModel(): BaseChannelViewModel {
        return getFragmentViewModel2(BaseChannelViewModel::class.java)
    }

    companion object {
        /**
         * The lists are copied into ArrayList so they can be stored as Serializable values; a null
         * dataList stores no key at all.
         */
        fun newInstance(
            dataList: List<RankItemsInfo>?,
            tabInfo: ZaldeDexItemInfo?,
            channelId: String,
            channelName: String,
            channelPos: String,
            tabPos: Int,
            columnName: String,
            tabNameList: ArrayList<ZaldeDexItemInfo>
        ): ZaldeDexListFragment {
            return ZaldeDexListFragment().apply {
                arguments = Bundle().apply {
                    this.putString("channelId", channelId)
                    this.putString("channelName", channelName)
                    this.putString("channelPos", channelPos)
                    this.putString("columnName", columnName)
                    this.putInt("tabPos", tabPos)
                    this.putSerializable("tabInfo", tabInfo)
                    dataList?.let {
                        this.putSerializable("dataList", ArrayList(it))
                    }
                    this.putSerializable("tabNameList", ArrayList(tabNameList))
                }
            }
        }
    }
}
