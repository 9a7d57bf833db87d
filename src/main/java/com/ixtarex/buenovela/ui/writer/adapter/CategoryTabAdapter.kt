/*
 * Shows a list of Group entries as CategoryTabView tabs, with one tab highlighted. setData
 * replaces the list and the selected index, then redraws every row. Binding draws each tab with
 * the selected or unselected icon, depending on whether its position equals selectedPosition. A
 * click stores the new position and reports the group id to the listener. The click itself
 * triggers no redraw, so the highlight on screen moves only when rows are bound again, for example
 * after setData.
 */
package com.ixtarex.buenovela.ui.writer.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtarex.buenovela.model.Group
import app.util4.ListUtils
import com.ixtarex.buenovela.view.CategoryTabView

class CategoryTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Index of the highlighted tab. It defaults to 0, so the first tab is highlighted until
     * setData says otherwise.
     */
    private var selectedPosition = 0

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    private var data: List<Group>? = null

    override fun getItemCount(): Int {
        // A null or empty list gives zero rows.
        return if (!ListUtils.isEmpty(data)) data!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var group: Group? = null
        // With no data, group stays null and the tab is drawn with empty icon and name strings.
        if (data != null) {
            group = data!![position]
        }
        (holder as MyHolder).bind (group, position, selectedPosition)
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not when the row was bound, so it
            // follows later moves. It is NO_POSITION while the row's position is unknown.
            selectedPosition = holder.adapterPosition
            // selectedPosition changes even for a null group, but the listener is called only when
            // a group exists.
            if (group != null) {
                val categoryId: Int = group.id
                itemClickListener?.onItemClick(
                    categoryId,
                    holder.adapterPosition,
                    holder.itemView
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each row's item view is the tab view itself, which MyHolder casts back to
        // CategoryTabView.
        return MyHolder(CategoryTabView (parent.context))
    }

    fun setData(sPosition: Int, array: List<Group>) {
        selectedPosition = sPosition
        data = array;
        notifyDataSetChanged()
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tabView: CategoryTabView = (itemView as CategoryTabView)
        /**
         * A missing group binds empty strings for both the icon URL and the name.
         */
        fun bind(mItemData: Group?, mPosition: Int, sPosition: Int) {
            if (mPosition == sPosition) {
                tabView.bind(
                    (mItemData?.selectedIconUrl ?: ""),
                    (mItemData?.name ?: ""),
                    true
                )
            } else {
                tabView.bind(
                    (mItemData?.unSelectedIconUrl ?: ""),
                    (mItemData?.name ?: ""),
                    false
                )
            }
        }
    }

    interface OnItemClickListener {
        fun  onItemClick(categoryId: Int, pos: Int, view: View)
    }
}
