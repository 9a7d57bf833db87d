/*
 * Wraps an AlgorithmRankListItemView and forwards one rank item, with its channel, column and
 * layer values, position and flag, to the view's bindRankItem.
 */
package com.ixtarex.buenovela.adapter.storeAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.view.bookstore.AlgorithmRankListItemView

class AlgorithmRankListHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The cast throws unless the holder was built around an AlgorithmRankListItemView, as
     * AlgorithmRankListAdapter builds it.
     */
    fun bind(info: RankItemsInfo, channelId: String?, channelName: String?, channelPos: String?, columnId: String?, columnName: String?, columnPos: String?, layerId: String?, position: Int, isLastPre: Boolean) {
        (itemView as AlgorithmRankListItemView).bindRankItem(info, channelId, channelName, channelPos, columnId, columnName, columnPos, layerId, position, isLastPre)
    }
}
