/*
 * Pages a ViewPager2 with one ZaldeDexListFragment per StoreItemInfo. Each fragment gets at most 5
 * of its item's rank items, plus the shared channel values, the column name and the tab list.
 */
package com.ixtarex.buenovela.adapter.shortAdapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixtarex.buenovela.model.ZaldeDexItemInfo
import com.ixtarex.buenovela.model.StoreItemInfo
import com.ixtarex.buenovela.ui.home.syvetra.ZaldeDexListFragment

class ZaldeDexListViewPagerAdapter : FragmentStateAdapter {
    private val items // viewpager列表数据
            : List<StoreItemInfo>
    private val tabItems //排名标签列表数据
            : List<ZaldeDexItemInfo>
    private val channelId // 频道id
            : String
    private val channelName // 频道名称
            : String
    private val channelPos // 频道位置
            : String
    private val mColumnName // 栏目名称
            : String

    constructor(
        fm: Fragment, items: List<StoreItemInfo>,
        channelId: String, channelName: String, channelPos: String,
        columnName: String, tabNameList: List<ZaldeDexItemInfo>
    ) : super(fm) {
        this.items = items
        this.channelId = channelId
        this.channelName = channelName
        this.channelPos = channelPos
        mColumnName = columnName
        this.tabItems = tabNameList
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Fragments are created on demand by position; for example an item with 8 rank items passes
     * its first 5, and a null list is passed on as null.
     */
    override fun createFragment(position: Int): ZaldeDexListFragment {
        val item = items[position]
        var rankItems = item.rankItems
        val zaldeDexItemInfo = item.zaldeDexItemInfo
        if (rankItems != null && rankItems.size > 5) {
            rankItems = rankItems.subList(0, 5)
        }
        // ArrayList(tabItems) gives each fragment its own copy of the tab list.
        return ZaldeDexListFragment.newInstance(
            rankItems, zaldeDexItemInfo, channelId, channelName, channelPos,
            position, mColumnName, ArrayList(tabItems)
        )
    }
}
