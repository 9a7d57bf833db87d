/*
 * Builds one rank-list page for each StoreItemInfo block, for a ViewPager2 hosted in a
 * StoreNativeFragment. Each page gets that block's rank items plus the shared channel fields given
 * to the constructor.
 */
package bookstore.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixtarex.buenovela.model.StoreItemInfo
import com.ixtarex.buenovela.ui.home.store.StoreNativeFragment
import com.ixtarex.buenovela.view.bookstore.fragment.AlgorithmRankListFragment

class StoreRankAdapter(
    fm: StoreNativeFragment,
    private val items: List<StoreItemInfo>,
    private val channelId: String,
    private val channelName: String,
    private val channelPos: String,
    private val layerId: String,
    private val tabNames: ArrayList<String>,
    private val itemId: Long,
    private val itemIndex: Int,
    private val itemName: String?,
) : FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        val storeItem = items[position]
        val rankItems = storeItem.rankItems

        val column: Long
        val partName: String?
        val index: Int
        // With two or more blocks, each page uses its own block id, name and position. With a
        // single block, the constructor's itemId, itemName and itemIndex are used instead.
        if (items.size > 1) {//There are multiple blocks
            column = storeItem.id
            partName = storeItem.name
            index = position
        } else {
            column = itemId
            partName = itemName
            index = itemIndex
        }

        // rankItems must be non-null, or this line throws.
        return AlgorithmRankListFragment.newInstance(rankItems!!,
            column, channelId, channelName, channelPos, index, partName, tabNames, layerId)
    }

    override fun getItemCount(): Int = items.size
}
