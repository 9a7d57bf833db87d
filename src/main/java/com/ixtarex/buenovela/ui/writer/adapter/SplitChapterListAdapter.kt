/*
 * Lists the chapters of one book under a leading tips row: position 0 is the tips row and position
 * n shows chapterList[n - 1]. An empty chapter list gives no rows at all, not even the tips row.
 * updateChapters appends chapters, or replaces them on refresh. It takes the book id from the
 * first chapter of the incoming batch, and the tips row shows that id together with the language.
 */
package com.ixtarex.buenovela.ui.writer.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.WritingChapterModel.ChaptersBean.RecordsBean
import com.ixtarex.buenovela.ui.writer.view.SplitChapterItemView
import com.ixtarex.buenovela.ui.writer.view.SplitTipsBookView
import app.util4.ListUtils

class SplitChapterListAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Listener for this adapter's chapter rows only.
     */
    var itemClickListener: OnSplitChapterItemClickListener? = null

    /**
     * Set from the first chapter of a non-empty batch; an empty batch keeps the previous values.
     */
    var bookId: String? = ""
    var language: String? = ""
    var chapterList = mutableListOf<RecordsBean>()

    override fun getItemCount(): Int {
        // Example: 4 chapters give 5 rows, the tips row plus one row per chapter.
        return if (ListUtils.isEmpty(chapterList)) 0 else chapterList.size + 1
    }

    fun updateChapters(refresh: Boolean, chapters: MutableList<RecordsBean>, language: String?) {
        if (refresh) {
            chapterList.clear()
        }

        if (!ListUtils.isEmpty(chapters)) {
            // Language and book id change only when the batch is non-empty and its first chapter
            // is non-null. A refresh with no chapters clears the list but keeps the old id and
            // language.
            chapters[0]?.let {
                this.language = language
                this.bookId = it.bookId
            }

            chapterList.addAll(chapters)
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 根据 Position 获取条目对应的数据
        if (getItemViewType(position) == 0) {
            (holder as SplitTipsViewHolder).bind(bookId, language)
        } else if (getItemViewType(position) == 1) {
            val currentPosition = position - 1
            // The guard stops a bind position past the end of the list from throwing; such a
            // holder keeps its old content.
            if (currentPosition < chapterList.size) {
                (holder as SplitChapterViewHolder).bind(chapterList[currentPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return SplitTipsViewHolder(SplitTipsBookView(parent.context))
        } else {
            return SplitChapterViewHolder(SplitChapterItemView(parent.context))
        }
    }

    class SplitTipsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tipsBookView = itemView as SplitTipsBookView
        fun bind(bookId: String?, language: String?) {
            tipsBookView.setTipsData("czsjzjlb", bookId, language)
        }
    }

    /**
     * Declared inner so the holder reads the adapter's current itemClickListener at each bind.
     */
    inner class SplitChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chapterItemView = itemView as SplitChapterItemView
        fun bind(recordsBean: RecordsBean) {
            chapterItemView.bindData(recordsBean, itemClickListener)
        }
    }

    fun setOnSplitChapterItemClickListener(listener: OnSplitChapterItemClickListener?) {
        itemClickListener = listener
    }

    interface OnSplitChapterItemClickListener {
        fun onChapterEditClick(recordsBean: RecordsBean?)
        fun onChapterDetailClick(recordsBean: RecordsBean?)
        fun onChapterClick(recordsBean: RecordsBean?)
    }
}
