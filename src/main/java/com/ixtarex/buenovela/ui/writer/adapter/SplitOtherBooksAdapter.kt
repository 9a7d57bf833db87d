/*
 * Shows a flat list of other books, one SplitBookItemView per book, and gives each view the
 * split-book listener type from SplitBookListAdapter. updateBooks replaces the whole list and the
 * description on every call, instead of appending, and then redraws. Each holder receives the
 * list, description and listener at bind time. It skips null entries and positions outside the
 * list.
 */
package com.ixtarex.buenovela.ui.writer.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.WriterRecordListItem
import com.ixtarex.buenovela.ui.writer.view.SplitBookItemView
import app.util4.ListUtils

class SplitOtherBooksAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * updateBooks dereferences this with !!, so it must stay non-null.
     */
    var books: MutableList<WriterRecordListItem>? = ArrayList()
    var itemClickListener: SplitBookListAdapter.OnSplitBookItemClickListener? = null
    var splitBookWordDesc: String? = null

    override fun getItemCount(): Int {
        return if (ListUtils.isEmpty(books)) 0 else books!!.size
    }

    /**
     * A null or empty others leaves the list empty, but the description is still replaced.
     */
    fun updateBooks(others: List<WriterRecordListItem>?, splitBookWordDesc: String?) {
        this.splitBookWordDesc = splitBookWordDesc
        books!!.clear()
        if (!ListUtils.isEmpty(others)) {
            books!!.addAll(others!!)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 根据 Position 获取条目对应的数据
        (holder as MyHolder).bind(position, books, splitBookWordDesc, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyHolder(SplitBookItemView(parent.context))
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bookItemView = itemView as SplitBookItemView

        /**
         * The position is passed to the item view along with the book fields. A null entry, or a
         * position at or past the list size, leaves the view as it was.
         */
        fun bind(position: Int, others: List<WriterRecordListItem>?, splitBookWordDesc: String?, mOnSplitBookItemClickListener: SplitBookListAdapter.OnSplitBookItemClickListener?) {
            if (!ListUtils.isEmpty(others)) {
                if (position < others!!.size) {
                    var item = others[position]
                    item?.let {
                        bookItemView.bindData(position, splitBookWordDesc, it.bookId, it.cover, it.bookName,
                            it.totalWordsFromat, it.lastChapterTimeFromat, it.contractStatus, it.sourceBookId,
                            it.language, it.exitOptimizationButton)
                        // The listener is set on every bind, so a recycled view gets the current
                        // one.
                        bookItemView.setOnSplitBookItemClickListener(mOnSplitBookItemClickListener)
                    }
                }
            }
        }
    }

    fun setOnSplitBookItemClickListener(listener: SplitBookListAdapter.OnSplitBookItemClickListener?) {
        itemClickListener = listener
    }
}
