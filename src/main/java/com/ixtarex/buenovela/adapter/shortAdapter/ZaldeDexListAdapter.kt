/*
 * Shows rank items, each bound to a ZaldeDexListItemView through ZaldeDexListHolder. The channel
 * and column values come from the constructor and are the same for every row.
 */
package com.ixtarex.buenovela.adapter.shortAdapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.view.ZaldeDexListItemView

class ZaldeDexListAdapter(
    private val context: Context,
    private val channelId: String?,
    private val channelName: String?,
    private val channelPos: String?,
    private val columnId: String?,
    private val columnName: String?,
    private val columnPos: String?,
    private val layerId: String?
) : RecyclerView.Adapter<ZaldeDexListHolder>() {

    private var rankItems: List<RankItemsInfo> = ArrayList()

    /**
     * Keeps the caller's list by reference and does not notify, so the caller has to refresh;
     * later changes to that list appear on the next bind.
     */
    fun setRankItems(list: List<RankItemsInfo>) {
        this.rankItems = list
    }

    override fun getItemCount(): Int {
        return rankItems.size
    }

    override fun onBindViewHolder(holder: ZaldeDexListHolder, position: Int) {
        holder.bind(
            rankItems[position],
            channelId,
            channelName,
            channelPos,
            columnId,
            columnName,
            columnPos,
            layerId,
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZaldeDexListHolder {
        return ZaldeDexListHolder(ZaldeDexListItemView(context))
    }

}
