/*
 * Shows records as cover views and keeps one selected index, currentPosition, which each holder
 * compares with its own position to choose the selected or unselected look. A tap stores the
 * holder's adapter position as the new selection. It then reports the cover url, record id,
 * position and view to the listener. setData replaces the records and resets the selection to 0
 * only when isClear is true.
 */
package com.ixtarex.buenovela.ui.writer.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.Record
import com.ixtarex.buenovela.ui.writer.view.OriginalCoverView
import app.util4.ListUtils

open class OriginalCoverAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setData is called; getItemCount returns 0 while it is null or empty.
     */
    var records: List<Record>? = null
    /**
     * If this index is past the end of the list, no cover shows as selected.
     */
    var currentPosition = 0
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return if (!ListUtils.isEmpty(records)) records!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val record = records?.get(position)
        (holder as MyHolder).bind(record, position, currentPosition)
        // adapterPosition is read at tap time, not taken from the bind-time position. The
        // selection moves even when the record or its bookCover is null, but then no callback
        // fires.
        holder.itemView.setOnClickListener {
            currentPosition = holder.adapterPosition
            record?.bookCover?.let { it -> itemClickListener?.onCoverClick(it, record.id, holder.adapterPosition, holder.itemView) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyHolder(OriginalCoverView(parent.context))
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverView = itemView as OriginalCoverView
        fun bind(mItemData: Record?, mPosition: Int, sPosition: Int) {
            // A null record or null cover is passed on as an empty string.
            coverView.setCover(mItemData?.bookCover ?: "")
            if (mPosition == sPosition) {
                coverView.showSelected()
            } else {
                coverView.showUnselected()
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onCoverClick(url: String, coverId: Int?, pos: Int, view: View)
    }

    /**
     * When isClear is false, the old selection index is kept even though the list is replaced.
     */
    fun setData(array: List<Record>, isClear: Boolean) {
        if (isClear) {
            currentPosition = 0
        }
        records = array
        notifyDataSetChanged()
    }
}
