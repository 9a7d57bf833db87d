/*
 * A card that adds 12dp margins and inflates its own layout, then shows the pinned book as a
 * single SplitBookItemView. The row is created and added on the first non-null bind and rebound on
 * later calls. Its taps go through splitRowListener to the screen's callback.
 */
package com.ixtarex.buenovela.ui.writer.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewSplitPinnedBookBinding
import com.ixtarex.buenovela.model.WriterRecordListItem
import app.writer.SplitBookListAdapter
import app.util4.ScreenUtils

/**
 * 固定书籍的视图
 */
class SplitPinnedBookView(mContext: Context) :
    ConstraintLayout(mContext) {
    @JvmField
    val binding: ViewSplitPinnedBookBinding?

    init {
        val params = MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        // There is no bottom margin, unlike the top.
        params.marginStart = ScreenUtils.dpToPxInt(context, 12f)
        params.marginEnd = ScreenUtils.dpToPxInt(context, 12f)
        params.topMargin = ScreenUtils.dpToPxInt(context, 12f)
        layoutParams = params

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_split_pinned_book,
            this, true
        )
    }

    /** The pinned book's row, added on the first bind. */
    private var bookView: SplitBookItemView? = null

    /** Shows the pinned book as one book row; null leaves the view empty. */
    fun setPinnedBookData(book: WriterRecordListItem?, pageSource: String?, callback: SplitBookListAdapter.SplitBookItemListener?) {
        // A null book leaves any row that is already shown with its old data.
        if (book == null) return
        // Reusing the row means repeated binds never add a second child.
        val view = bookView ?: SplitBookItemView(context).also { bookView = it; addView(it) }
        // The arguments go into shifted slots: pageSource fills bookKey, bookId fills bookType,
        // sourceBookId fills chapterId and language fills bookId. This is why splitRowListener
        // reads the book from bookType.
        view.setBookData(pageSource, book.bookId, book.cover, book.bookName, book.totalWordsFromat,
            book.lastChapterTimeFromat, book.contractStatus, book.sourceBookId, book.language, book.exitOptimizationButton)
        // The listener is replaced on each bind, so only the latest callback gets taps.
        view.setOnSplitBookItemClickListener(splitRowListener(callback))
    }
}
