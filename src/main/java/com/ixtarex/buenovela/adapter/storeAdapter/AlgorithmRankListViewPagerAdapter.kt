/*
 * Creates one AlgorithmRankListFragment per store item for ViewPager2, each fed with that item's
 * rank items. The shared tab names, channel values and layer id go to every page, so each fragment
 * can know the full tab set.
 */
package com.ixtarex.buenovela.adapter.storeAdapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixtarex.buenovela.model.StoreItemInfo
import com.ixtarex.buenovela.view.bookstore.fragment.AlgorithmRankListFragment

class AlgorithmRankListViewPagerAdapter(
	fm: Fragment,
	val items: List<StoreItemInfo>,
	val channelId: String,
	val channelName: String,
	val channelPos: String,
	val layerId: String,
	val tabNameList: List<String>,
	val columnId: Long,
	val columnPos: Int,
	val columnName: String?
) : FragmentStateAdapter(fm) {
	override fun getItemCount(): Int {
		return items.size
	}
	
	override fun createFragment(position: Int): AlgorithmRankListFragment {
		val itemInfo = items[position]
		// Every item must carry rank items, because the non-null assertion below throws on null
		// when that page is created.
		val rankItems = itemInfo.getRankItems()
		// With several tabs each page uses its own item's id and name, otherwise the column's
		return if (itemCount > 1) {
			// Here the page index stands in for the column position.
			AlgorithmRankListFragment.newInstance(rankItems!!, itemInfo.id, channelId, channelName, channelPos, position, itemInfo.name, tabNameList, layerId)
		} else {
			AlgorithmRankListFragment.newInstance(rankItems!!, columnId, channelId, channelName, channelPos, columnPos, columnName, tabNameList, layerId)
		}
	}
}
