package com.ixtarex.buenovela.adapter.shortAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.view.ZaldeDexListItemView

/**
 * Holder for a rank row. The view passed in must be a ZaldeDexListItemView, otherwise bind fails
 * on the cast.
 */
class ZaldeDexListHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(
        info: RankItemsInfo,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        columnId: String?,
        columnName: String?,
        columnPos: String?,
        layerId: String?,
        position: Int
    ) {
        (itemView as ZaldeDexListItemView).bindData(
            info,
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

}
