/*
 * A list row that inflates its data-bound layout into itself and shows a book's cover, name, word
 * count, time, label and an optional quit button. setBookData stores five identifiers in fields,
 * and the three click handlers read those fields only when a tap happens. So a tap reports
 * whatever the last bind stored, and a listener set after binding still receives taps. Each bind
 * also sends analytics events.
 */
package com.ixtarex.buenovela.ui.writer.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import ads.AdSourceNames
import app.analytics.EventLogger
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewSplitBookItemBinding
import app.util4.ImageLoader2
import app.writer.SplitBookListAdapter

/**
 * 书籍Item视图，显示封面、书名、字数、时间和标签
 */
class SplitBookItemView(mContext: Context) :
    ConstraintLayout(mContext) {
    /**
     * Nullable because the inflate result is a platform type; every later use goes through safe
     * calls.
     */
    @JvmField
    val binding: ViewSplitBookItemBinding?

    @JvmField
    var chapterId: String? = ""
    /**
     * These identifiers start as empty strings and are replaced on each setBookData call.
     */
    @JvmField
    var bookId: String? = ""
    @JvmField
    var bookType: String? = ""
    @JvmField
    var bookName: String? = ""
    @JvmField
    var bookKey: String? = ""

    /**
     * While this is null, taps on the row and its buttons do nothing.
     */
    @JvmField
    var clickListener: SplitBookListAdapter.OnSplitBookItemClickListener? = null

    init {
        layoutParams = MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        // Passing this with attachToParent true makes the inflated layout a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_split_book_item,
            this, true
        )

        binding?.itemRoot?.setOnClickListener {
            clickListener?.onSplitBookItemClick(bookKey, chapterId, bookId, bookType, bookName)
        }

        binding?.imgWordsTips?.setOnClickListener {
            clickListener?.onWordsTipClick()
        }

        // The quit button reports the same identifiers as a row tap, minus the book name.
        binding?.itemQuitBtn?.setOnClickListener {
            clickListener?.onQuitTipShow(bookKey, chapterId, bookId, bookType)
        }
    }

    fun setBookData(
        bookKey: String?,
        bookType: String?,
        bookCover: String?,
        bookName: String?,
        words: String?,
        time: String?,
        labelLabel: String?,
        chapterId: String?,
        bookId: String?,
        quitMode: Int
    ) {
        this.chapterId = chapterId
        this.bookId = bookId
        this.bookType = bookType
        this.bookName = bookName
        this.bookKey = bookKey

        ImageLoader2.getLoader(context).loadImageWithPlaceholder(binding?.itemCover, bookCover, 2131230983)

        // Null or empty input clears the text, so a reused row never keeps the previous book's
        // name; the same holds for words and time below.
        if (!TextUtils.isEmpty(bookName)) {
            binding?.itemName?.text = bookName
        } else {
            binding?.itemName?.text = ""
        }

        if (!TextUtils.isEmpty(words)) {
            binding?.itemWords?.text = words
        } else {
            binding?.itemWords?.text = ""
        }

        if (!TextUtils.isEmpty(time)) {
            // The time is formatted into the writer_time string resource rather than shown raw.
            val format = AdSourceNames.formatString(resources.getString(R.string.writer_time), time)
            binding?.itemTime?.text = format
        } else {
            binding?.itemTime?.text = ""
        }

        // The label shows only for exactly "SIGNED" or "ARCHIVED"; for example "signed" in lower
        // case, null or any other status hides it.
        if (
            !TextUtils.isEmpty(labelLabel)
            && (labelLabel == "SIGNED"
                    || labelLabel == "ARCHIVED")
        ) {
            binding?.itemLabel?.visibility = View.VISIBLE
        } else {
            binding?.itemLabel?.visibility = View.GONE
        }

        // Only quitMode 1 shows the quit button and logs its event; 0, 2 or any other value hides
        // it.
        if (quitMode == 1) {
            binding?.itemQuitBtn?.visibility = View.VISIBLE
            EventLogger.logEditSjClick("1", "quit_optimization", bookType, bookId)
        } else {
            binding?.itemQuitBtn?.visibility = View.GONE
        }
        // This event is logged on every bind, whatever quitMode is.
        EventLogger.logEditSjClick("1", "edit_the_chapter", bookType, bookId)
    }

    fun setOnSplitBookItemClickListener(listener: SplitBookListAdapter.OnSplitBookItemClickListener?) {
        clickListener = listener
    }

}
