/*
 * Feeds a ViewPager2 with list fragments. Every page gets the same channel values, column name and
 * tab list, plus its own capped rank list. The page count is the size of items, fixed at
 * construction. FragmentStateAdapter calls createFragment with an index below that count.
 */
package app.ranking

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.model.ZaldeDexItemInfo
import com.ixtarex.buenovela.model.StoreItemInfo
import com.ixtarex.buenovela.ui.home.syvetra.ZaldeDexListFragment

/**
 * One ZaldeDexListFragment per StoreItemInfo. The page index is passed as position.
 */
class ZaldeDexPagerAdapter(
    fm: Fragment,
    val items: List<StoreItemInfo>,
    val channelId: String,
    val channelName: String,
    val channelPos: String,
    val columnName: String,
    val tabNameList: ArrayList<ZaldeDexItemInfo>
) : FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        val rankItems: List<RankItemsInfo>? = item.rankItems
        val zaldeDexItemInfo: ZaldeDexItemInfo? = item.zaldeDexItemInfo
        // Lists longer than five are cut to their first five entries; for example, eight rank
        // items pass only indices 0 to 4. A null list, or one of five or fewer, goes through
        // unchanged.
        if (rankItems != null && rankItems.size > 5) {
            return ZaldeDexListFragment.newInstance(
                rankItems.subList(0, 5),
                zaldeDexItemInfo,
                channelId,
                channelName,
                channelPos,
                position,
                columnName,
                tabNameList
            )
        }
        return ZaldeDexListFragment.newInstance(
            rankItems,
            zaldeDexItemInfo,
            channelId,
            channelName,
            channelPos,
            position,
            columnName,
            tabNameList
        )
    }

    override fun getItemCount(): Int = items.size
}
