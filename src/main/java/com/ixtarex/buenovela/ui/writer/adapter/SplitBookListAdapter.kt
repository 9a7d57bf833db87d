/*
 * Builds at most three rows from writer book data: a tips row at position 0, a pinned-book row at
 * position 1 when a pinned book exists, and one row that holds all other books. All state lives in
 * the companion object, so every instance shares the same pinned book, book list, count,
 * description and listener. The holders read that state directly when bound. itemCount changes
 * only in updateBooks, which adds one row for the first pinned book, one for the first batch of
 * other books and one for the tips row on refresh.
 */
package com.ixtarex.buenovela.ui.writer.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.StoreWriterBookList
import com.ixtarex.buenovela.model.WriterRecordListItem
import com.ixtarex.buenovela.ui.writer.view.SplitOtherBooksView
import com.ixtarex.buenovela.ui.writer.view.SplitPinnedBookView
import com.ixtarex.buenovela.ui.writer.view.SplitTipsBookView
import app.util4.ListUtils

class SplitBookListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These fields are shared across every instance; holders read them at bind time instead of
     * being passed data.
     */
    companion object {
        var itemClickListener: OnSplitBookItemClickListener? = null
        var pinnedBook: WriterRecordListItem? = null
        var otherBooks: MutableList<WriterRecordListItem>? = mutableListOf()
        /**
         * Kept by updateBooks as a running row count, never derived from the lists.
         */
        var itemCount = 0
        var splitBookWordDesc = ""
    }

    override fun getItemCount(): Int {
        return SplitBookListAdapter.itemCount
    }

    /**
     * Type 0 is the tips row, 1 the pinned book and 2 the other-books row. Without a pinned book,
     * position 1 is type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else if (position == 1 && pinnedBook != null) {
            1
        } else {
            2
        }
    }

    /**
     * A null argument returns early, without changing state or notifying. Example: a refresh with
     * a pinned book and 5 other books gives 1 + 1 + 1 = 3 rows. A later page with more books adds
     * to otherBooks but not to the count, because otherBooks is no longer empty.
     */
    fun updateBooks(refresh: Boolean, records: StoreWriterBookList?) {
        if (records == null) return

        if (refresh) {
            pinnedBook = null
            otherBooks?.clear()
            SplitBookListAdapter.itemCount = 0
        }

        // Replacing an existing pinned book keeps the count unchanged.
        records.pinnedBooks?.let {
            if (pinnedBook == null) {
                //置顶书第一本数据，需要正加item
                SplitBookListAdapter.itemCount += 1
            }
            pinnedBook = it
        }

        records.bookList?.let {
            if (!ListUtils.isEmpty(it.records)) {
                if (ListUtils.isEmpty(otherBooks)) {
                    //其它作品第一本数据，需要正加item
                    SplitBookListAdapter.itemCount += 1
                }
                // Pages are appended, so all loaded books end up in the single other-books row.
                otherBooks?.addAll(it.records!!)
            }
        }

        //刷新数据且置顶书或其它作品不为空
        if (refresh && ((pinnedBook != null) || !ListUtils.isEmpty(otherBooks))) {
            //增加顶部提示item
            SplitBookListAdapter.itemCount += 1
        }
        // Overwritten on every non-null call, including pages that carry no books.
        splitBookWordDesc = records.splitBookWordDesc
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            (holder as SplitTipsViewHolder).bind()
        } else if (getItemViewType(position) == 1) {
            (holder as SplitPinnedViewHolder).bind()
        } else if (getItemViewType(position) == 2) {
            (holder as SplitOtherViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return SplitTipsViewHolder(SplitTipsBookView(parent.context))
        } else if (viewType == 1) {
            return SplitPinnedViewHolder(SplitPinnedBookView(parent.context))
        } else {
            return SplitOtherViewHolder(SplitOtherBooksView(parent.context))
        }
    }

    /**
     * The tips row takes its book id and language from the pinned book, or empty strings when
     * there is none.
     */
    class SplitTipsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tipsBookView = itemView as SplitTipsBookView
        fun bind() {
            val item = pinnedBook
            tipsBookView.setTipsData(
                "czsjlb",
                if (item != null) item.bookId else "",
                if (item != null) item.language else ""
            )
        }
    }

    class SplitOtherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val otherBooksView = itemView as SplitOtherBooksView
        fun bind() {
            otherBooksView.bindData(otherBooks, splitBookWordDesc, itemClickListener)
        }
    }

    class SplitPinnedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pinnedBookView = itemView as SplitPinnedBookView
        fun bind() {
            pinnedBookView.bindData(pinnedBook, splitBookWordDesc, itemClickListener)
        }
    }

    fun setOnSplitBookItemClickListener(listener: OnSplitBookItemClickListener?) {
        itemClickListener = listener
    }

    interface OnSplitBookItemClickListener {
        fun onSplitBookTitleClick(splitBookId: String?, splitBookName: String?)
        fun onSplitBookMenuClick(view: View?, text: String?, popType: Int)
        fun onSplitBookClick(splitBookId: String?, bookId: String?, language: String?)
    }
}
