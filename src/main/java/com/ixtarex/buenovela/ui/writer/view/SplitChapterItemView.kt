/*
 * A chapter row that inflates its data-bound layout into itself and holds a chapter callback and a
 * selected record, both set from outside. Taps on the root go to a listener built with this view
 * and 1, and taps on modify and resume go to listeners built with this view and 2.
 */
package com.ixtarex.buenovela.ui.writer.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewSplitChapterItemBinding
import com.ixtarex.buenovela.model.WritingChapterModel
import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity.ChapterListCallback
import app.listeners.SearchBookClickListener
import fc.ClickActionListener
import fc.ClickDispatchListener

/**
 * 章节item视图
 */
class SplitChapterItemView(mContext: Context) : ConstraintLayout(mContext) {
    @JvmField
    val binding: ViewSplitChapterItemBinding?

    @JvmField
    var chapterListener: ChapterListCallback? = null
    /**
     * Stays null until outside code sets it.
     */
    @JvmField
    var selectedRecord: WritingChapterModel.ChaptersBean.RecordsBean? = null

    init {
        layoutParams = MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        binding = DataBindingUtil.inflate<ViewSplitChapterItemBinding>(
            LayoutInflater.from(mContext),
            R.layout.view_split_chapter_item,
            this, true
        )

        // Each listener is given this view itself, so it can reach the fields above.
        binding?.itemRoot?.setOnClickListener(ClickDispatchListener(this, 1))
        binding?.modify?.setOnClickListener(ClickActionListener(this, 2))
        binding?.resume?.setOnClickListener(SearchBookClickListener(this, 2))

    }
}
