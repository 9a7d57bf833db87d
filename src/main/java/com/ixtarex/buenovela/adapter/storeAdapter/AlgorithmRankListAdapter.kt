/*
 * Binds rank items to AlgorithmRankListItemView cells, passing each one the constructor's channel,
 * column and layer values and its position. setRankItems replaces the list and the threshold
 * without notifying, so the caller has to refresh the adapter itself.
 */
package com.ixtarex.buenovela.adapter.storeAdapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.view.bookstore.AlgorithmRankListItemView

class AlgorithmRankListAdapter(
	val context: Context,
	val channelId: String?,
	val channelName: String?,
	val channelPos: String?,
	val columnId: String?,
	val columnName: String?,
	val columnPos: String?,
	val layerId: String?,
) : RecyclerView.Adapter<AlgorithmRankListHolder>() {
	var rankItems: List<RankItemsInfo> = ArrayList()
	/**
	 * A cell is flagged when its position is greater than this value. With 2, positions 3 and up
	 * get true and positions 0 to 2 get false.
	 */
	var lastPrePosition = 0
	fun setRankItems(list: List<RankItemsInfo>, lastPre: Int) {
		this.rankItems = list
		this.lastPrePosition = lastPre
	}
	
	override fun getItemCount(): Int {
		return rankItems.size
	}
	
	override fun onBindViewHolder(
		holder: AlgorithmRankListHolder,
		position: Int
	) {
		holder.bind(rankItems[position], channelId, channelName, channelPos, columnId, columnName, columnPos, layerId, position, position > lastPrePosition)
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): AlgorithmRankListHolder {
		return AlgorithmRankListHolder(AlgorithmRankListItemView(context))
	}
}
