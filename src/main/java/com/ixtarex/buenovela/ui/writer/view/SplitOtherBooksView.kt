package com.ixtarex.buenovela.ui.writer.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewSplitOtherBookBinding
import com.ixtarex.buenovela.model.WriterRecordListItem
import app.contest.OtherBooksItemDecoration
import app.util4.ScreenUtils
import app.writer.SplitBookAdapter
import app.writer.SplitBookListAdapter

/**
 * 其它书籍列表的视图
 */
class SplitOtherBooksView(mContext: Context) :
    ConstraintLayout(mContext) {
    @JvmField
    val binding: ViewSplitOtherBookBinding?
    @JvmField
    val otherBooksAdapter: SplitBookAdapter?

    init {
        val params = MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        // Margins are given in dp and converted to pixels: 12dp at the sides and 10dp above and
        // below. At density 2.0 that is 24px and 20px.
        params.marginStart = ScreenUtils.dpToPxInt(context, 12f)
        params.marginEnd = ScreenUtils.dpToPxInt(context, 12f)
        params.topMargin = ScreenUtils.dpToPxInt(context, 10f)
        params.bottomMargin = ScreenUtils.dpToPxInt(context, 10f)
        layoutParams = params

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_split_other_book,
            this, true
        )

        // Created once and exposed as a field, so callers supply the list's data through
        // otherBooksAdapter.
        otherBooksAdapter = SplitBookAdapter()
        val manager = LinearLayoutManager(context)
        // Vertical list; the decoration is added before the adapter is set.
        manager.orientation = RecyclerView.VERTICAL
        binding?.otherList?.layoutManager = manager
        binding?.otherList?.addItemDecoration(OtherBooksItemDecoration(this))
        binding?.otherList?.adapter = otherBooksAdapter
    }

    /** Shows the other books; a tap on a row opens its chapters and its quit button asks to quit. */
    fun setOtherBooksData(books: List<WriterRecordListItem>?, pageSource: String?, callback: SplitBookListAdapter.SplitBookItemListener?) {
        val adapter = otherBooksAdapter ?: return
        adapter.pageSource = pageSource
        adapter.itemClickListener = splitRowListener(callback)
        adapter.items.clear()
        if (books != null) adapter.items.addAll(books)
        adapter.notifyDataSetChanged()
    }
}

/**
 * Hands a book row's taps to the screen. The rows are bound with the book's id in their bookType
 * slot (and its language in bookId), so that slot names the book. The words tip is not passed on:
 * the screen's tip needs an anchor and a text that the row does not report.
 */
internal fun splitRowListener(callback: SplitBookListAdapter.SplitBookItemListener?) =
    object : SplitBookListAdapter.OnSplitBookItemClickListener {
        override fun onSplitBookItemClick(bookKey: String?, chapterId: String?, bookId: String?, bookType: String?, bookName: String?) {
            callback?.onMoreClick(bookType, bookName)
        }

        override fun onWordsTipClick() {
        }

        override fun onQuitTipShow(bookKey: String?, chapterId: String?, bookId: String?, bookType: String?) {
            callback?.onBackClick(bookType, null, null)
        }
    }
