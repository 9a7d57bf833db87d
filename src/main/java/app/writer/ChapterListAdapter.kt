/*
 * Shows a book's chapters as a list whose first row is a tips header and whose later rows are
 * chapter items, one per element of records. Position 0 maps to view type 0 and a
 * SplitTipsBookView. Every later position p maps to type 1, a SplitChapterItemView, and records[p
 * - 1]. Binding a chapter row fills its name, word count and edit time, toggles the note marker,
 * then styles the row by review status: pending, refused, or anything else. The companion host
 * callback is shared by all instances and copied into each chapter row when it is bound, so it
 * must be set before rows bind.
 */
package app.writer

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import w9.HttpConfig
import app.util4.ListUtils
import app.util4.TextFormatUtils
import com.ixtarex.buenovela.model.WritingChapterModel.ChaptersBean.RecordsBean
import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity
import com.ixtarex.buenovela.ui.writer.view.SplitChapterItemView
import com.ixtarex.buenovela.ui.writer.view.SplitTipsBookView
import com.ixtarex.buenovela.utils.TimeUtils
import io.privonor.R
import com.ixtarex.buenovela.R as AppR

class ChapterListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Element i appears at adapter position i + 1, behind the header row.
     */
    var records: ArrayList<RecordsBean> = ArrayList<RecordsBean>()
    /**
     * Only passed on to the header row, together with bookId, through setTipsData. Either may be
     * null.
     */
    var bookName: String? = null
    var bookId: String? = null

    override fun getItemCount(): Int {
        // An empty list shows nothing, not even the header. Otherwise there is one extra row for
        // the header, so 3 records give 4 rows.
        return if (ListUtils.isEmpty(records)) 0 else records.size + 1
    }

    /**
     * Type 0 is the header and type 1 a chapter. onCreateViewHolder picks view classes by these
     * same values, so the two methods must stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        } else {
            return 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header row is bound with a fixed tag string plus the book id and name, and never
        // reads records.
        if (getItemViewType(position) == 0) {
            (holder as TipsBookViewHolder).tipsView.setTipsData("czsjzjlb", bookId, bookName)
            return
        }
        if (getItemViewType(position) == 1) {
            // Shift past the header: position 1 reads records[0] and position 3 reads records[2].
            // A position past the end of records leaves the row as it was.
            val realPos = position - 1
            if (realPos < records.size) {
                val chapterHolder = holder as ChapterItemHolder
                val record = records.get(realPos)
                // The shared companion callback is read once here. The row view keeps it next to
                // the record it is showing.
                val host = host
                chapterHolder.itemView.selectedRecord = record
                chapterHolder.itemView.chapterListener = host


                if (record != null) {
                    // Every view write below checks that binding and the target view are non-null.
                    // An absent view skips only that single step. An empty name clears the text,
                    // so a recycled row shows no previous title.
                    if (!TextUtils.isEmpty(record.chapterName)) {
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .itemName != null
                        ) {
                            chapterHolder.itemView.binding!!.itemName!!
                                .setText(record.chapterName)
                        }
                    } else {
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .itemName != null
                        ) {
                            chapterHolder.itemView.binding!!.itemName!!.setText("")
                        }
                    }
                    //字数
                    if (record.wordNum > 0) {
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .itemWordsNum != null
                        ) {
                            chapterHolder.itemView.binding!!.itemWordsNum!!
                                .setText(TextFormatUtils.formatWordCount(record.wordNum.toLong()))
                        }
                    } else {
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .itemWordsNum != null
                        ) {
                            chapterHolder.itemView.binding!!.itemWordsNum!!.setText("0")
                        }
                    }
                    //最近编辑时间
                    if (record.utime > 0) {
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .itemDate != null
                        ) {
                            chapterHolder.itemView.binding!!.itemDate!!.setText(
                                TimeUtils.formatShortDateTimeGmt8(
                                    record.utime
                                )
                            )
                        }
                    } else {
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .itemDate != null
                        ) {
                            chapterHolder.itemView.binding!!.itemDate!!.setText("")
                        }
                    }
                    // The note marker is shown only for type 1 and hidden for every other type, so
                    // recycled rows are reset both ways.
                    if (record.type == 1) {
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .itemNote != null
                        ) {
                            chapterHolder.itemView.binding!!.itemNote!!.setVisibility(View.VISIBLE)
                        }
                    } else {
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .itemNote != null
                        ) {
                            chapterHolder.itemView.binding!!.itemNote!!.setVisibility(View.GONE)
                        }
                    }

                    //审核状态 UNCHECK-未审核
                    if (record.checkInfo != null && ("UNCHECK" == record.checkInfo.checkStatus || "CHECKING" == record.checkInfo.checkStatus)) {
                        // UNCHECK and CHECKING share one style. The background is white, the
                        // status text is writer_chapter_list_item_status_uncheck, and the message
                        // shows chapter_trial_status_desc. Resume and modify are hidden and the
                        // spacer is shown.
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .itemRoot != null
                        ) {
                            chapterHolder.itemView.binding!!.itemRoot!!
                                .setBackgroundColor(
                                    chapterHolder.itemView.getResources()
                                        .getColor(R.color.white)
                                )
                        }
                        // Text colors are resolved through HttpConfig.appContext, which must be
                        // non-null by bind time or the !! throws. The background color is read
                        // from the item view's own resources instead.
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTipsMsz != null
                        ) {
                            chapterHolder.itemView.binding!!.resultTipsMsz!!
                                .setTextColor(
                                    ContextCompat.getColor(
                                        HttpConfig.appContext!!,
                                        AppR.color.color_3C5EC1
                                    )
                                )
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTips != null
                        ) {
                            chapterHolder.itemView.binding!!.resultTips!!
                                .setTextColor(
                                    ContextCompat.getColor(
                                        HttpConfig.appContext!!,
                                        AppR.color.color_44916D
                                    )
                                )
                        }
                        // A pending chapter offers neither action, so both buttons are hidden even
                        // if a refused record was bound to this view earlier.
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resume != null
                        ) {
                            chapterHolder.itemView.binding!!.resume!!
                                .setVisibility(View.GONE)
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .modify != null
                        ) {
                            chapterHolder.itemView.binding!!.modify!!
                                .setVisibility(View.GONE)
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .spaceLayout != null
                        ) {
                            chapterHolder.itemView.binding!!.spaceLayout!!
                                .setVisibility(View.VISIBLE)
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTips != null
                        ) {
                            // The status label is set before it is made visible, so it never shows
                            // the previous record's label.
                            chapterHolder.itemView.binding!!.resultTips!!
                                .setText(AppR.string.writer_chapter_list_item_status_uncheck)
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTips != null
                        ) {
                            chapterHolder.itemView.binding!!.resultTips!!
                                .setVisibility(View.VISIBLE)
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTipsMsz != null
                        ) {
                            // The message always shows the fixed trial description here, whatever
                            // rejectReason holds.
                            chapterHolder.itemView.binding!!.resultTipsMsz!!
                                .setText(
                                    chapterHolder.itemView.getContext()
                                        .getString(AppR.string.chapter_trial_status_desc)
                                )
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTipsMsz != null
                        ) {
                            chapterHolder.itemView.binding!!.resultTipsMsz!!
                                .setVisibility(View.VISIBLE)
                        }
                        //refuse
                    } else if (record.checkInfo != null && "REFUSE" == record.checkInfo.checkStatus) {
                        // REFUSE uses the refuse background and the refuse text color for both the
                        // status and the message. It shows the spacer and the modify button, and
                        // fills the message from rejectReason.
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .itemRoot != null
                        ) {
                            chapterHolder.itemView.binding!!.itemRoot!!
                                .setBackgroundColor(
                                    chapterHolder.itemView.getResources()
                                        .getColor(AppR.color.novel_split_chapter_refuse)
                                )
                        }
                        // The message and the status share one refuse text color, unlike the
                        // pending branch, which gives them two different colors.
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTipsMsz != null
                        ) {
                            chapterHolder.itemView.binding!!.resultTipsMsz!!
                                .setTextColor(
                                    ContextCompat.getColor(
                                        HttpConfig.appContext!!,
                                        AppR.color.novel_split_chapter_refuse_text
                                    )
                                )
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTips != null
                        ) {
                            chapterHolder.itemView.binding!!.resultTips!!
                                .setTextColor(
                                    ContextCompat.getColor(
                                        HttpConfig.appContext!!,
                                        AppR.color.novel_split_chapter_refuse_text
                                    )
                                )
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .spaceLayout != null
                        ) {
                            chapterHolder.itemView.binding!!.spaceLayout!!
                                .setVisibility(View.VISIBLE)
                        }
                        // Resume is shown only when checkInfo.restore is true and is hidden
                        // otherwise. Modify is always shown for a refused chapter.
                        if (record.checkInfo.restore) {
                            if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                    .resume != null
                            ) {
                                chapterHolder.itemView.binding!!.resume!!
                                    .setVisibility(View.VISIBLE)
                            }
                        } else {
                            if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                    .resume != null
                            ) {
                                chapterHolder.itemView.binding!!.resume!!
                                    .setVisibility(View.GONE)
                            }
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .modify != null
                        ) {
                            chapterHolder.itemView.binding!!.modify!!
                                .setVisibility(View.VISIBLE)
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTips != null
                        ) {
                            // The refused status label replaces any pending label left on a
                            // recycled view.
                            chapterHolder.itemView.binding!!.resultTips!!
                                .setText(AppR.string.writer_chapter_list_item_status_refuse)
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTips != null
                        ) {
                            chapterHolder.itemView.binding!!.resultTips!!
                                .setVisibility(View.VISIBLE)
                        }
                        // A non-blank reject reason fills the message text and a blank one clears
                        // it; the message view is made visible after this either way.
                        if (record.checkInfo != null && !TextFormatUtils.isBlank(record.checkInfo.rejectReason)) {
                            if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                    .resultTipsMsz != null
                            ) {
                                chapterHolder.itemView.binding!!.resultTipsMsz!!
                                    .setText(record.checkInfo.rejectReason)
                            }
                        } else {
                            if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                    .resultTipsMsz != null
                            ) {
                                chapterHolder.itemView.binding!!.resultTipsMsz!!.setText("")
                            }
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTipsMsz != null
                        ) {
                            chapterHolder.itemView.binding!!.resultTipsMsz!!
                                .setVisibility(View.VISIBLE)
                        }
                    } else {
                        // Any other status, or a null checkInfo, resets the row to a white
                        // background and hides resume, modify, the spacer and both review texts.
                        // This way a view recycled from a pending or refused chapter keeps no
                        // review styling.
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .itemRoot != null
                        ) {
                            chapterHolder.itemView.binding!!.itemRoot!!
                                .setBackgroundColor(
                                    chapterHolder.itemView.getResources()
                                        .getColor(R.color.white)
                                )
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resume != null
                        ) {
                            chapterHolder.itemView.binding!!.resume!!
                                .setVisibility(View.GONE)
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .modify != null
                        ) {
                            chapterHolder.itemView.binding!!.modify!!
                                .setVisibility(View.GONE)
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .spaceLayout != null
                        ) {
                            chapterHolder.itemView.binding!!.spaceLayout!!
                                .setVisibility(View.GONE)
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTips != null
                        ) {
                            chapterHolder.itemView.binding!!.resultTips!!
                                .setVisibility(View.GONE)
                        }
                        if (chapterHolder.itemView.binding != null && chapterHolder.itemView.binding!!
                                .resultTipsMsz != null
                        ) {
                            chapterHolder.itemView.binding!!.resultTipsMsz!!
                                .setVisibility(View.GONE)
                        }
                    }
                }
            }

            return
        }
    }

    /**
     * A viewType of 0 builds the header view, and any other value builds a chapter item. Both
     * views are created in code from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val `view` = SplitTipsBookView(parent.context)
            holder = TipsBookViewHolder(`view`)
            return holder
        } else {
            val `view` = SplitChapterItemView(parent.context)
            holder = ChapterItemHolder(`view`)
            return holder
        }
    }

    class TipsBookViewHolder(val tipsView: SplitTipsBookView) :
        RecyclerView.ViewHolder(tipsView)

    /**
     * Declares itemView with the concrete item view type, so onBindViewHolder reaches binding,
     * selectedRecord and chapterListener without a cast.
     */
    class ChapterItemHolder(val itemView: SplitChapterItemView) :
        RecyclerView.ViewHolder(itemView)

    //绑定host
    companion object {
        /**
         * Shared by every adapter instance. Each chapter row copies the value when it binds, so a
         * new value reaches only rows bound afterwards.
         */
        var host: SplitChapterListActivity.ChapterListCallback? = null
    }
}
