/*
 * Shows a list of StoreItemInfo rows, each drawn by a ShortEditorRecommendItemView. setChannelInfo
 * stores the channel and column context, which every bind passes to the row view together with the
 * row's position. updateItems replaces or extends the list and refreshes. Each holder receives the
 * whole list and its position and reads the item itself.
 */
package com.ixtarex.buenovela.adapter.shortAdapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.StoreItemInfo
import app.util4.ListUtils
import com.ixtarex.buenovela.view.bookstore.ShortEditorRecommendItemView

class ShortEditorRecommendAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These stay null, and columnPos stays 0, until setChannelInfo is called.
     */
    private var channelId: String? = null
    private var columnId: String? = null
    private var columnName: String? = null
    private var channelName: String? = null
    private var channelPos: String? = null
    private var columnPos = 0
    private var layerId: String? = null
    /**
     * Public and mutable, so changes made through this reference appear only after the next
     * refresh.
     */
    val items: MutableList<StoreItemInfo> = ArrayList()
    private var moduleType: String = ""

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(data: List<StoreItemInfo>, isClear: Boolean) {
        // With isClear false, new data goes after the existing items; for example 10 items plus 5
        // gives 15 rows.
        if (isClear) {
            this.items.clear()
        }
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecordViewHolder).bind(
            items,
            channelId,
            channelName,
            channelPos,
            columnId,
            columnName,
            columnPos,
            moduleType,
            position,
            layerId
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecordViewHolder(ShortEditorRecommendItemView(mContext))
    }

    /**
     * Stores values without notifying, so rows already bound keep their old context until they are
     * bound again; a null moduleType is kept as an empty string.
     */
    fun setChannelInfo(
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        columnPos: Int,
        columnId: String?,
        columnName: String?,
        layerId: String?,
        moduleType: String?
    ) {
        this.channelId = channelId
        this.channelName = channelName
        this.channelPos = channelPos
        this.columnPos = columnPos
        this.columnId = columnId
        this.columnName = columnName
        this.layerId = layerId
        this.moduleType = moduleType ?: ""
    }

    class RecordViewHolder(itemView: ShortEditorRecommendItemView) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(
            mList: List<StoreItemInfo>?,
            channelId: String?,
            channelName: String?,
            channelPos: String?,
            columnId: String?,
            columnName: String?,
            columnPos: Int,
            moduleType: String?,
            itemPos: Int,
            layerId: String?
        ) {
            // Binding is skipped for a null or empty list or for a position past its end, and the
            // view then keeps whatever it showed before.
            if (ListUtils.isNotEmpty(mList)) {
                if (itemPos < mList!!.size) {
                    (itemView as ShortEditorRecommendItemView).bindData(
                        mList[itemPos],
                        channelId,
                        channelName,
                        channelPos,
                        columnId,
                        columnName,
                        columnPos,
                        layerId,
                        itemPos,
                        moduleType
                    )
                }
            }
        }
    }

}
