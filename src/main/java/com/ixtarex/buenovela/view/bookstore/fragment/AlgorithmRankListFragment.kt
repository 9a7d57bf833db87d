/*
 * Shows one page of ranked book items in a snapping grid of four, built from the arguments that
 * newInstance packs into a Bundle. loadData unpacks the list and channel fields, attaches the snap
 * helper, grid and RankListAdapter, and computes lastRowPos. Both the adapter highlight and the
 * spacing decoration added in initData read lastRowPos. onEvent scrolls back to the first item
 * when an event with code 410049 carries a tab position other than this fragment's tabPos. Pull
 * refresh and load more are switched off.
 */
package com.ixtarex.buenovela.view.bookstore.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bookstore.adapter.RankListAdapter
import app.util4.EventMessage
import app.util4.PageSnapHelper
import app.viewmodel.BaseChannelViewModel
import com.ixtarex.buenovela.BR
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseFragment
import com.ixtarex.buenovela.databinding.FragmentAlgorithmRankListBinding
import com.ixtarex.buenovela.model.RankItemsInfo

class AlgorithmRankListFragment : BaseFragment<FragmentAlgorithmRankListBinding, BaseChannelViewModel>() {

    /**
     * Filled from arguments in loadData and stays null until then.
     */
    var channelId: String? = null
    private lateinit var mMayLikeAdapter: RankListAdapter
    /**
     * Adapter position of the last item before the final group of four, or -1 when there is only
     * one group.
     */
    private var lastRowPos = 0
    /**
     * Bundle.getInt yields 0 for a missing key, so after loadData this is non-null whenever
     * arguments exist.
     */
    private var tabPos : Int? = 0

    override fun initView() {

    }

    override fun initData() {
        val itemSpacing = activity.resources.getDimension(R.dimen.dp_10).toInt()
        // 设置 ItemDecoration
        binding.rvRankList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Views without a known adapter position report NO_POSITION and keep an empty
                // outRect, so they get no offset.
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return
                }
                // Items up to lastRowPos get spacing only on their leading side, which is the
                // right in RTL and the left otherwise. Items in the final group get spacing on
                // both sides. lastRowPos is read at each layout, so whatever loadData last stored
                // is used.
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    if (itemPosition <= lastRowPos) outRect.set(0, 0, itemSpacing, 0)
                    else outRect.set(itemSpacing, 0, itemSpacing, 0)
                } else {
                    if (itemPosition <= lastRowPos) outRect.set(itemSpacing, 0, 0, 0)
                    else outRect.set(itemSpacing, 0, itemSpacing, 0)
                }
            }
        })

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initListener() {

    }

    override fun onEvent(message: EventMessage?) {
        if (message == null) {
            return
        }
        when (message.code) {
            410049 -> {
                // A null position also differs from a non-null tabPos, so it scrolls to the top
                // too.
                val position = message.data as Int?
                if (tabPos != null && tabPos != position) {
                    binding.rvRankList.scrollToPosition(0)
                }
            }
        }
    }

    override fun loadData() {
        if (arguments == null) return
        val dataList = arguments?.getSerializable("dataList") as ArrayList<RankItemsInfo>
        val tabNameList = arguments?.getSerializable("tabNameList") as ArrayList<String?>
        // An empty list returns before the snap helper, grid and adapter are set, which leaves the
        // RecyclerView without an adapter and mMayLikeAdapter uninitialized.
        if (dataList.isEmpty()) return
        channelId = arguments?.getString("channelId")
        val channelName = arguments?.getString("channelName")
        val channelPos = arguments?.getString("channelPos")
        val columnName = arguments?.getString("columnName")
        val layerId = arguments?.getString("layerId")
        tabPos = arguments?.getInt("tabPos")
        val tabId = arguments?.getLong("tabId")
        // The snap helper and the grid both get 4, the same group size used to compute lastRowPos.
        val snapHelper = PageSnapHelper(4)
        snapHelper.attachToRecyclerView(binding.rvRankList)
        binding.rvRankList.setGridManager(4)
        mMayLikeAdapter = RankListAdapter(
            activity, channelId, channelName, channelPos, tabId.toString(), columnName, (tabPos ?: 0).toString(), layerId
        )
        // 计算最后一组之前最后一个 item 的 position
        lastRowPos = if (dataList.size % 4 == 0)
            (dataList.size / 4 - 1) * 4 - 1
        else
            dataList.size / 4 * 4 - 1
        // With 10 items, 10 % 4 = 2, so lastRowPos = 10 / 4 * 4 - 1 = 7 and items 8 and 9 form the
        // final group. With 8 items it is (2 - 1) * 4 - 1 = 3. With 4 or fewer items it is -1, so
        // every item gets spacing on both sides.
        mMayLikeAdapter.items = dataList
        // The adapter gets the same boundary index that the decoration uses.
        mMayLikeAdapter.highlightPosition = lastRowPos
        binding.rvRankList.setAdapter(mMayLikeAdapter)
        binding.rvRankList.scrollToPosition(0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_algorithm_rank_list
    }

    override fun createViewModel(): BaseChannelViewModel = getFragmentViewModel2(BaseChannelViewModel::class.java)

    override fun getBindingVariableId(): Int {
        return BR.v
    }

    companion object {
        fun newInstance(
            dataList: List<*>,
            tabId: Long,
            channelId: String,
            channelName: String,
            channelPos: String,
            tabPos: Int,
            columnName: String?,
            tabNameList: List<*>,
            layerId: String?
        ): AlgorithmRankListFragment {
            val bundle = Bundle()
            bundle.putString("channelId", channelId)
            bundle.putString("channelName", channelName)
            bundle.putString("channelPos", channelPos)
            bundle.putString("columnName", columnName)
            bundle.putInt("tabPos", tabPos)
            bundle.putLong("tabId", tabId)
            bundle.putString("layerId", layerId)

            // Both lists are copied into ArrayList so they fit putSerializable, and their elements
            // must be serializable when the Bundle is saved.
            bundle.putSerializable("dataList", ArrayList(dataList))
            bundle.putSerializable("tabNameList", ArrayList(tabNameList))
            val fragment = AlgorithmRankListFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
