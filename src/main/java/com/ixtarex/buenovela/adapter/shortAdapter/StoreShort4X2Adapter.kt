/*
 * Feeds a RecyclerView with store items, each cell drawn by a Short4X2ItemView. setData fills the
 * shared items list, and setChannelInfo stores the channel, column, layer and module values.
 * onBindViewHolder passes those values to every cell, along with the whole list and the cell's
 * position. setChannelInfo triggers no refresh, so it should run before setData for the first
 * binding to see its values.
 */
package com.ixtarex.buenovela.adapter.shortAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.StoreItemInfo
import app.util4.ListUtils
import com.ixtarex.buenovela.view.bookstore.Short4X2ItemView

class StoreShort4X2Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<StoreItemInfo> = mutableListOf()
    var moduleType: String = ""

    var channelId: String? = null
    var channelName: String? = null
    var columnId: String? = null
    var columnName: String? = null
    var channelPos: String? = null
    var columnPos = 0
    var layerId: String? = null
    /**
     * When isClear is false, new items are appended, and the cap of eight applies only to the
     * incoming list, so two calls of 8 items leave 16. When data is null or empty and isClear is
     * true, the list is emptied and refreshed; with isClear false nothing changes and no refresh
     * happens.
     */
    fun setData(data: List<StoreItemInfo>?, isClear: Boolean) {
        if (isClear) items.clear()
        if (ListUtils.isEmpty(data)) {
            if (isClear) notifyDataSetChanged()
            return
        }
        // At most 8 items are shown
        if (data!!.size > 8) {
            items.addAll(data.subList(0, 8))
        } else {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast relies on every holder coming from onCreateViewHolder. The cell receives the full
     * list and its position rather than a single item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecordViewHolder).bind(
            items,
            channelId,
            channelName,
            channelPos,
            position,
            moduleType,
            columnId,
            columnName,
            columnPos,
            layerId
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = Short4X2ItemView(context)
        return RecordViewHolder(view)
    }

    /**
     * Only stores the values. Cells already bound keep the old ones until they are rebound.
     */
    fun setChannelInfo(
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        columnPos: Int,
        columnId: String?,
        columnName: String?,
        layerId: String?,
        moduleType: String
    ) {
        this.channelId = channelId
        this.channelName = channelName
        this.channelPos = channelPos
        this.columnId = columnId
        this.columnName = columnName
        this.columnPos = columnPos
        this.layerId = layerId
        this.moduleType = moduleType
    }

    class RecordViewHolder(itemView: Short4X2ItemView) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(
            mList: List<StoreItemInfo>?,
            channelId: String?,
            channelName: String?,
            channelPos: String?,
            pos: Int,
            moduleType: String?,
            columnId: String?,
            columnName: String?,
            columnPos: Int,
            layerId: String?
        ) {
            (itemView as Short4X2ItemView).bindItems(
                mList,
                channelId,
                channelName,
                channelPos,
                pos,
                columnId,
                columnName,
                columnPos,
                layerId,
                moduleType
            )
        }
    }
}
