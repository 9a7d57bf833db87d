/*
 * Renders a list of writing-chapter records into ChapterListView rows, deciding per row which
 * action buttons, review labels, timestamps and background to show. Subclasses fill chapters and
 * must also be a ChapterListResult, whose pageNumber is fixed on each row view when it is created
 * and picks one of three layouts at bind time. Binding casts each element to RecordsBean and fills
 * the title, a two-color word-count span and the author icon. It then switches on the row's state,
 * and in state 1 also on the record's checkInfo statuses and type. Rows are recycled, so each
 * branch sets most views' visibility explicitly, because a view left untouched keeps what the last
 * bind set.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixtarex.buenovela.model.WritingChapterModel
import com.ixtarex.buenovela.ui.writer.view.ChapterListView
import com.ixtarex.buenovela.utils.TimeUtils

import io.privonor.R

import w9.HttpConfig
import app.util4.SpanUtils
import app.util4.TextFormatUtils
import app.util4.TextStyler
import app.writer.ChapterListResult

/**
 * The generic D only types the list field; onBindViewHolder casts every element to
 * WritingChapterModel.ChaptersBean.RecordsBean, so the list has to hold such records (or nulls)
 * whatever D is declared as.
 */
abstract class ChapterListAdapter<D> : RecyclerView.Adapter<ChapterListHolder>() {
    @JvmField
    var chapters: List<D>? = null

    @JvmField
    var context: Context? = null

    override fun getItemCount(): Int {
        // A null list and an empty list both give 0, so RecyclerView creates and binds no rows.
        return chapters?.size ?: 0
    }

    /**
     * Every subclass must be a ChapterListResult, or this cast throws ClassCastException. Its
     * page number (the list state) is copied into the row view only here. Binding reads the view's own copy, so
     * holders created earlier keep the state they were created with.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterListHolder {
        // the concrete adapter carries the list state handed to every row view
        val adapter = this as ChapterListResult
        val listState = adapter.pageNumber
        // The row view is built from the context reached through the ChapterListResult cast, not
        // from parent.context, so that context must be available before RecyclerView asks for the
        // first row.
        val v = ChapterListView(adapter.context)
        // Both setup calls run once per view here, not on every bind; onBindViewHolder only
        // changes text, colors, animation and visibility on the finished view.
        v.initView()
        v.initListeners()
        // This is the value the when in onBindViewHolder switches on: 0, 1 and any other number
        // each select a different row layout.
        v.state = listState
        val holder = ChapterListHolder(v)
        // onBindViewHolder reaches the view only through this property; if it stayed null, the let
        // block would skip all binding and the row would stay empty.
        holder.chapterListView = v
        return holder
    }

    /**
     * Fills one recycled row: shared fields first (title, word count, icon), then a layout chosen
     * by the view's state, then, in state 1, a sub-layout chosen from the record's review statuses
     * and type.
     */
    override fun onBindViewHolder(holder: ChapterListHolder, position: Int) {
        // Nothing is bound when the holder has no view or when the element at this position is
        // null; in both cases the row keeps whatever a previous bind left in it.
        holder.chapterListView?.let { chapterListView ->
            val bean = chapters?.get(position) as WritingChapterModel.ChaptersBean.RecordsBean?
            bean?.let {
                // chapterId receives the adapter position, not an id from the record, so the third
                // row stores 2; the value is only as fresh as the last bind of that row.
                chapterListView.chapterId = position

                // set title
                chapterListView.draftBinding.chapterName.text = it.chapterName

                // set word count: label and count are appended as separately colored spans
                val spanBuilder =
                    SpanUtils.create(chapterListView.context.getString(R.string.h5_read_word_count_tip) + ": ")
                // The label passed to create gets the first color; this color has to be set before
                // the apply call below so it lands on the label and not on the count.
                spanBuilder.foregroundColor =
                    ContextCompat.getColor(HttpConfig.appContext, R.color.writer_chapter_name_color)
                // The count is formatted before the first segment is applied, but it is only
                // attached to the builder after that apply.
                val wordNumText = TextFormatUtils.formatCount(it.wordNum)
                // Commits the label segment; content and color are then overwritten for the second
                // segment, so moving this call after them would color the wrong text.
                spanBuilder.apply()
                // Second segment: the formatted count followed by its own color and apply,
                // mirroring the label's content, color, apply sequence.
                spanBuilder.content = wordNumText
                spanBuilder.foregroundColor =
                    ContextCompat.getColor(HttpConfig.appContext, R.color.writer_chapter_list_text_color)
                val wordCount: TextView = chapterListView.draftBinding.wordCount
                spanBuilder.apply()
                // The text is read only after both apply calls, so the TextView receives the label
                // followed by the count, each in its own color.
                wordCount.text = spanBuilder.text

                // set icon
                if (it.type == 1) {
                    // Only type 1 shows the icon; types 0 and 2, and any other value, hide it.
                    chapterListView.draftBinding.chapterAuthorIcon.visibility = View.VISIBLE
                } else {
                    // The GONE branch clears an icon left visible by a type-1 record that
                    // previously used this recycled row.
                    chapterListView.draftBinding.chapterAuthorIcon.visibility = View.GONE
                }

                // The layout depends on the state stored in the view at creation, not on any field
                // of the record; two records with the same data render differently in rows created
                // with different states.
                when (chapterListView.state) {
                    // State 0 hides every action and review view, sets a fixed background, and
                    // shows only the scheduled publish time and the creation timestamp.
                    0 -> {
                        chapterListView.setBackgroundColor(Color.parseColor("#F7F7F7"))
                        chapterListView.draftBinding.trashResume.visibility = View.GONE
                        chapterListView.draftBinding.resume.visibility = View.GONE
                        chapterListView.draftBinding.spaceLayout.visibility = View.GONE
                        chapterListView.draftBinding.delete.visibility = View.GONE
                        chapterListView.draftBinding.modify.visibility = View.GONE
                        chapterListView.draftBinding.resultTips.visibility = View.GONE
                        chapterListView.draftBinding.resultTipsMsz.visibility = View.GONE
                        chapterListView.draftBinding.tvChapterRefuse.visibility = View.GONE
                        chapterListView.draftBinding.tvChapterRejectReason.visibility = View.GONE
                        chapterListView.draftBinding.tvNoteRefuse.visibility = View.GONE
                        chapterListView.draftBinding.tvNoteRejectReason.visibility = View.GONE
                        chapterListView.draftBinding.noteRejectReasonEmptyView.visibility = View.GONE

                        //发布时间
                        if (it.publishTime > 0 && it.publishTime > System.currentTimeMillis()) {
                            // Shown only while publishTime lies in the future at bind time: now +
                            // 60000 ms shows the time and the waiting animation, while 0 or a past
                            // value hides both; nothing re-checks later, so a shown time stays
                            // until the row is rebound.
                            chapterListView.draftBinding.publishTime.visibility = View.VISIBLE
                            chapterListView.draftBinding.lottieView.visibility = View.VISIBLE
                            chapterListView.draftBinding.publishTime.text =
                                TimeUtils.formatShortDateTimeGmt8(it.publishTime)
                            chapterListView.draftBinding.lottieView.setAnimation("writing_release_waiting.json")
                            // In Lottie a repeat count of -1 means repeat forever, so the
                            // animation loops until a later bind of this row calls
                            // cancelAnimation.
                            chapterListView.draftBinding.lottieView.repeatCount = -1
                            chapterListView.draftBinding.lottieView.playAnimation()
                        } else {
                            chapterListView.draftBinding.publishTime.visibility = View.GONE
                            chapterListView.draftBinding.lottieView.visibility = View.GONE
                            // Cancelling here stops a loop started when this recycled row last
                            // showed a future publish time, not just hiding it.
                            chapterListView.draftBinding.lottieView.cancelAnimation()
                        }

                        //创建时间
                        if (it.ctime > 0) {
                            // A positive ctime is formatted into the createTime view.
                            chapterListView.draftBinding.createTime.text =
                                TimeUtils.formatShortDateTimeGmt8(
                                    it.ctime
                                )
                        } else {
                            // A ctime of 0 or less clears the text, which otherwise would still
                            // show the previous record's time on a recycled row.
                            chapterListView.draftBinding.createTime.text = ""
                        }
                    }
                    // State 1 checks the record's review statuses in order: pending first, then
                    // refused, and otherwise a plain row with all review views hidden.
                    1 -> {
                        // These two text colors are set on every state-1 bind; the other states
                        // never change them.
                        chapterListView.draftBinding.resultTipsMsz.setTextColor(
                            ContextCompat.getColor(HttpConfig.appContext, R.color.color_222222)
                        )
                        chapterListView.draftBinding.resultTips.setTextColor(
                            ContextCompat.getColor(HttpConfig.appContext, R.color.color_979999)
                        )
                        // Every state-1 row hides the publish time and stops its animation,
                        // whatever the review status.
                        chapterListView.draftBinding.publishTime.visibility = View.GONE
                        chapterListView.draftBinding.lottieView.visibility = View.GONE
                        chapterListView.draftBinding.lottieView.cancelAnimation()

                        //创建时间
                        if (it.ctime > 0) {
                            chapterListView.draftBinding.createTime.text =
                                TimeUtils.formatShortDateTimeGmt8(
                                    it.ctime
                                )
                        } else {
                            chapterListView.draftBinding.createTime.text = ""
                        }

                        // Pending is tested on checkStatus alone and before any refusal test, so
                        // checkStatus CHECKING with noteCheckStatus REFUSE still takes this
                        // branch; a null checkInfo skips both tests and ends in the final else.
                        if (it.checkInfo != null && ("UNCHECK" == it.checkInfo.checkStatus || "CHECKING" == it.checkInfo.checkStatus)) {
                            chapterListView.draftBinding.trashResume.visibility = View.GONE
                            // The spacer is shown in the pending and refused branches and hidden
                            // in the final else.
                            chapterListView.draftBinding.spaceLayout.visibility = View.VISIBLE
                            chapterListView.draftBinding.resume.visibility = View.GONE
                            chapterListView.draftBinding.delete.visibility = View.GONE
                            // resultTips gets its text from a string resource here, and
                            // resultTipsMsz gets its text a few lines below; both are shown only
                            // in this branch.
                            chapterListView.draftBinding.resultTips.setText(R.string.writer_app_check_publish_status_1)
                            chapterListView.draftBinding.resultTips.visibility = View.VISIBLE
                            chapterListView.draftBinding.resultTipsMsz.visibility = View.VISIBLE
                            chapterListView.draftBinding.tvChapterRefuse.visibility = View.GONE
                            chapterListView.draftBinding.tvChapterRejectReason.visibility = View.GONE
                            chapterListView.draftBinding.tvNoteRefuse.visibility = View.GONE
                            chapterListView.draftBinding.tvNoteRejectReason.visibility = View.GONE
                            chapterListView.draftBinding.noteRejectReasonEmptyView.visibility =
                                View.GONE
                            chapterListView.draftBinding.modify.visibility = View.GONE
                            chapterListView.draftBinding.resultTipsMsz.text =
                                chapterListView.context.getString(R.string.writer_app_chapter_publiched_tips)
                            // Pending rows use a white background, the same as the final else
                            // branch.
                            chapterListView.setBackgroundColor(
                                chapterListView.resources.getColor(
                                    R.color.white
                                )
                            )
                        } else if (it.checkInfo != null && ("REFUSE" == it.checkInfo.checkStatus || "REFUSE" == it.checkInfo.noteCheckStatus)) {
                            // Reached when checkStatus is neither UNCHECK nor CHECKING and either
                            // status is REFUSE, e.g. checkStatus PASS with noteCheckStatus REFUSE.
                            chapterListView.draftBinding.spaceLayout.visibility = View.VISIBLE
                            chapterListView.draftBinding.trashResume.visibility = View.GONE
                            // resume is visible only when checkInfo.restore is true.
                            if (it.checkInfo.restore) {
                                chapterListView.draftBinding.resume.visibility = View.VISIBLE
                            } else {
                                chapterListView.draftBinding.resume.visibility = View.GONE
                            }
                            chapterListView.draftBinding.delete.visibility = View.GONE
                            chapterListView.draftBinding.spaceLayout.visibility = View.VISIBLE
                            // modify is shown on every refused row, whatever its type.
                            chapterListView.draftBinding.modify.visibility = View.VISIBLE
                            chapterListView.draftBinding.resultTips.visibility = View.GONE
                            chapterListView.draftBinding.resultTipsMsz.visibility = View.GONE
                            // The sub-layout is picked by type alone, not by which status carries
                            // REFUSE; a type other than 0, 1 or 2 matches no branch, so the
                            // refusal labels and background stay as the previous bind left them.
                            when (it.type) {
                                0 -> { //章节审核失败情形
                                    // Type 0 shows the chapter refusal label and, when present,
                                    // rejectReason; the note labels are hidden.
                                    chapterListView.draftBinding.tvChapterRefuse.visibility = View.VISIBLE
                                    chapterListView.draftBinding.tvChapterRefuse.setTextColor(
                                        ContextCompat.getColor(
                                            HttpConfig.appContext,
                                            R.color.color_ff4d4d
                                        )
                                    )
                                    TextStyler.setTextIfNotEmpty(
                                        chapterListView.draftBinding.tvChapterRefuse,
                                        chapterListView.resources.getString(R.string.writer_app_chapter_refuse)
                                    )

                                    // checkInfo is already known to be non-null in this branch; a
                                    // null, empty or blank rejectReason hides the reason view
                                    // instead of showing empty text.
                                    if (it.checkInfo != null && !TextFormatUtils.isBlank(it.checkInfo.rejectReason)) {
                                        TextStyler.setTextIfNotEmpty(
                                            chapterListView.draftBinding.tvChapterRejectReason,
                                            it.checkInfo.rejectReason
                                        )
                                        chapterListView.draftBinding.tvChapterRejectReason.visibility = View.VISIBLE

                                    } else {
                                        chapterListView.draftBinding.tvChapterRejectReason.visibility = View.GONE
                                    }
                                    chapterListView.draftBinding.tvNoteRefuse.visibility = View.GONE
                                    chapterListView.draftBinding.tvNoteRejectReason.visibility = View.GONE
                                    // The empty view stays visible in this branch, even though
                                    // both note labels are hidden.
                                    chapterListView.draftBinding.noteRejectReasonEmptyView.visibility = View.VISIBLE
                                    chapterListView.setBackgroundColor(Color.parseColor("#FFF5F5"))
                                }
                                1 -> { //笔记审核失败情形
                                    // Type 1 shows the note refusal label; its reason text is read
                                    // from rejectReason, the same field used by type 0.
                                    chapterListView.draftBinding.tvNoteRefuse.visibility = View.VISIBLE
                                    chapterListView.draftBinding.tvNoteRefuse.setTextColor(
                                        ContextCompat.getColor(
                                            HttpConfig.appContext,
                                            R.color.color_ff4d4d
                                        )
                                    )
                                    TextStyler.setTextIfNotEmpty(
                                        chapterListView.draftBinding.tvNoteRefuse,
                                        chapterListView.resources.getString(R.string.writer_app_note_refuse)
                                    )

                                    if (it.checkInfo != null && !TextFormatUtils.isBlank(it.checkInfo.rejectReason)) {
                                        TextStyler.setTextIfNotEmpty(
                                            chapterListView.draftBinding.tvNoteRejectReason,
                                            it.checkInfo.rejectReason
                                        )
                                        chapterListView.draftBinding.tvNoteRejectReason.visibility = View.VISIBLE
                                        // The empty view is visible exactly when the reason view
                                        // is hidden, here and in the matching branches below.
                                        chapterListView.draftBinding.noteRejectReasonEmptyView.visibility = View.GONE
                                    } else {
                                        chapterListView.draftBinding.tvNoteRejectReason.visibility = View.GONE
                                        chapterListView.draftBinding.noteRejectReasonEmptyView.visibility = View.VISIBLE
                                    }
                                    chapterListView.draftBinding.tvChapterRefuse.visibility = View.GONE
                                    chapterListView.draftBinding.tvChapterRejectReason.visibility = View.GONE
                                    chapterListView.setBackgroundColor(Color.parseColor("#FFF5F5"))
                                }
                                2 -> { //章节与笔记同时审核的情形
                                    // Type 2 splits on both statuses: both REFUSE, chapter REFUSE
                                    // with note PASS, chapter PASS with note REFUSE, and anything
                                    // else.
                                    if ("REFUSE" == it.checkInfo.checkStatus && "REFUSE" == it.checkInfo.noteCheckStatus) {
                                        // 第一种情况，都失败
                                        chapterListView.draftBinding.tvChapterRefuse.visibility = View.VISIBLE
                                        chapterListView.draftBinding.tvChapterRefuse.setTextColor(
                                            ContextCompat.getColor(
                                                HttpConfig.appContext,
                                                R.color.color_ff4d4d
                                            )
                                        )
                                        TextStyler.setTextIfNotEmpty(
                                            chapterListView.draftBinding.tvChapterRefuse,
                                            chapterListView.resources.getString(R.string.writer_app_chapter_refuse)
                                        )
                                        if (it.checkInfo != null && !TextFormatUtils.isBlank(it.checkInfo.rejectReason)) {
                                            // In the type-2 branches the chapter reason comes from
                                            // rejectReason, while the note reason below comes from
                                            // noteRejectReason.
                                            TextStyler.setTextIfNotEmpty(chapterListView.draftBinding.tvChapterRejectReason, it.checkInfo.rejectReason)
                                            chapterListView.draftBinding.tvChapterRejectReason.visibility = View.VISIBLE
                                        } else {
                                            chapterListView.draftBinding.tvChapterRejectReason.visibility = View.GONE
                                        }
                                        chapterListView.draftBinding.tvNoteRefuse.visibility = View.VISIBLE
                                        chapterListView.draftBinding.tvNoteRefuse.setTextColor(
                                            ContextCompat.getColor(
                                                HttpConfig.appContext,
                                                R.color.color_ff4d4d
                                            )
                                        )
                                        TextStyler.setTextIfNotEmpty(
                                            chapterListView.draftBinding.tvNoteRefuse,
                                            chapterListView.resources.getString(R.string.writer_app_note_refuse)
                                        )
                                        // A blank noteRejectReason hides the note reason view and
                                        // shows the empty view instead.
                                        if (it.checkInfo != null && !TextFormatUtils.isBlank(it.checkInfo.noteRejectReason)) {
                                            TextStyler.setTextIfNotEmpty(
                                                chapterListView.draftBinding.tvNoteRejectReason,
                                                it.checkInfo.noteRejectReason
                                            )
                                            chapterListView.draftBinding.tvNoteRejectReason.visibility = View.VISIBLE
                                            chapterListView.draftBinding.noteRejectReasonEmptyView.visibility =
                                                View.GONE
                                        } else {
                                            chapterListView.draftBinding.tvNoteRejectReason.visibility = View.GONE
                                            chapterListView.draftBinding.noteRejectReasonEmptyView.visibility = View.VISIBLE
                                        }
                                        // When both are refused the background matches types 0 and
                                        // 1, unlike the two mixed cases below.
                                        chapterListView.setBackgroundColor(Color.parseColor("#FFF5F5"))
                                    } else if ("REFUSE" == it.checkInfo.checkStatus && "PASS" == it.checkInfo.noteCheckStatus) {
                                        // 第二种情况，章节不过，笔记通过
                                        chapterListView.draftBinding.tvChapterRefuse.visibility = View.VISIBLE
                                        // Chapter refused, note passed: the chapter label keeps
                                        // the refusal color and reason, while the note label shows
                                        // the passed string in a different color.
                                        chapterListView.draftBinding.tvChapterRefuse.setTextColor(
                                            ContextCompat.getColor(
                                                HttpConfig.appContext,
                                                R.color.color_ff4d4d
                                            )
                                        )
                                        TextStyler.setTextIfNotEmpty(
                                            chapterListView.draftBinding.tvChapterRefuse,
                                            chapterListView.resources.getString(R.string.writer_app_chapter_refuse)
                                        )
                                        if (it.checkInfo != null && !TextFormatUtils.isBlank(it.checkInfo.rejectReason)) {
                                            TextStyler.setTextIfNotEmpty(
                                                chapterListView.draftBinding.tvChapterRejectReason,
                                                it.checkInfo.rejectReason
                                            )
                                            chapterListView.draftBinding.tvChapterRejectReason.visibility = View.VISIBLE
                                        } else {
                                            chapterListView.draftBinding.tvChapterRejectReason.visibility = View.GONE
                                        }
                                        chapterListView.draftBinding.tvNoteRefuse.visibility = View.VISIBLE
                                        // The note label uses a different color resource from the
                                        // refusal labels, so the passed half of a mixed result
                                        // reads differently from the refused half.
                                        chapterListView.draftBinding.tvNoteRefuse.setTextColor(
                                            ContextCompat.getColor(
                                                HttpConfig.appContext,
                                                R.color.buenovela_login_font_title
                                            )
                                        )
                                        TextStyler.setTextIfNotEmpty(
                                            chapterListView.draftBinding.tvNoteRefuse,
                                            chapterListView.resources.getString(R.string.writer_app_note_passed)
                                        )
                                        chapterListView.draftBinding.tvNoteRejectReason.visibility = View.GONE
                                        chapterListView.draftBinding.noteRejectReasonEmptyView.visibility = View.VISIBLE
                                        // Both mixed pass/refuse cases share this background,
                                        // which differs from the fully refused one.
                                        chapterListView.setBackgroundColor(Color.parseColor("#EBF8FC"))
                                    } else if ("REFUSE" == it.checkInfo.noteCheckStatus && "PASS" == it.checkInfo.checkStatus) {
                                        // 第三种情况，章节通过，笔记不过
                                        chapterListView.draftBinding.tvChapterRefuse.visibility = View.VISIBLE
                                        // Chapter passed, note refused: the mirror of the previous
                                        // case, with the passed string and color on the chapter
                                        // label.
                                        chapterListView.draftBinding.tvChapterRefuse.setTextColor(
                                            ContextCompat.getColor(
                                                HttpConfig.appContext,
                                                R.color.buenovela_login_font_title
                                            )
                                        )
                                        TextStyler.setTextIfNotEmpty(
                                            chapterListView.draftBinding.tvChapterRefuse,
                                            chapterListView.resources.getString(R.string.writer_app_chapter_passed)
                                        )
                                        // No chapter reason is shown because the chapter passed.
                                        chapterListView.draftBinding.tvChapterRejectReason.visibility = View.GONE
                                        chapterListView.draftBinding.tvNoteRefuse.visibility = View.VISIBLE
                                        chapterListView.draftBinding.tvNoteRefuse.setTextColor(
                                            ContextCompat.getColor(
                                                HttpConfig.appContext,
                                                R.color.color_ff4d4d
                                            )
                                        )
                                        TextStyler.setTextIfNotEmpty(
                                            chapterListView.draftBinding.tvNoteRefuse,
                                            chapterListView.resources.getString(R.string.writer_app_note_refuse)
                                        )
                                        if (it.checkInfo != null && !TextFormatUtils.isBlank(it.checkInfo.noteRejectReason)) {
                                            TextStyler.setTextIfNotEmpty(
                                                chapterListView.draftBinding.tvNoteRejectReason,
                                                it.checkInfo.noteRejectReason
                                            )
                                            chapterListView.draftBinding.tvNoteRejectReason.visibility = View.VISIBLE
                                            chapterListView.draftBinding.noteRejectReasonEmptyView.visibility = View.GONE
                                        } else {
                                            chapterListView.draftBinding.tvNoteRejectReason.visibility = View.GONE
                                            chapterListView.draftBinding.noteRejectReasonEmptyView.visibility = View.VISIBLE
                                        }
                                        chapterListView.setBackgroundColor(Color.parseColor("#EBF8FC"))
                                    } else {
                                        // Any other pair lands here, e.g. checkStatus REFUSE with
                                        // noteCheckStatus CHECKING or null; all review labels are
                                        // hidden and the background is white.
                                        chapterListView.draftBinding.tvChapterRefuse.visibility = View.GONE
                                        chapterListView.draftBinding.tvChapterRejectReason.visibility =
                                            View.GONE
                                        chapterListView.draftBinding.tvNoteRefuse.visibility = View.GONE
                                        chapterListView.draftBinding.tvNoteRejectReason.visibility =
                                            View.GONE
                                        chapterListView.draftBinding.noteRejectReasonEmptyView.visibility =
                                            View.GONE
                                        chapterListView.setBackgroundColor(
                                            chapterListView.resources.getColor(
                                                R.color.white
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            // Reached when checkInfo is null or neither status is pending or
                            // refused, e.g. both PASS; every action and review view is hidden on a
                            // white background.
                            chapterListView.draftBinding.spaceLayout.visibility = View.GONE
                            chapterListView.draftBinding.trashResume.visibility = View.GONE
                            chapterListView.draftBinding.resume.visibility = View.GONE
                            chapterListView.draftBinding.delete.visibility = View.GONE
                            chapterListView.draftBinding.resultTips.visibility = View.GONE
                            chapterListView.draftBinding.resultTipsMsz.visibility = View.GONE
                            chapterListView.draftBinding.modify.visibility = View.GONE
                            chapterListView.draftBinding.tvChapterRefuse.visibility = View.GONE
                            chapterListView.draftBinding.tvChapterRejectReason.visibility = View.GONE
                            chapterListView.draftBinding.tvNoteRefuse.visibility = View.GONE
                            chapterListView.draftBinding.tvNoteRejectReason.visibility = View.GONE
                            chapterListView.draftBinding.noteRejectReasonEmptyView.visibility = View.GONE
                            chapterListView.setBackgroundColor(
                                chapterListView.resources.getColor(
                                    R.color.white
                                )
                            )
                        }
                    }
                    else -> {
                        // Any state other than 0 or 1 shows trashResume and delete and hides the
                        // remaining action, review and publish-time views.
                        chapterListView.setBackgroundColor(chapterListView.resources.getColor(R.color.color_fFFCF7))
                        chapterListView.draftBinding.trashResume.visibility = View.VISIBLE
                        chapterListView.draftBinding.resume.visibility = View.GONE
                        chapterListView.draftBinding.spaceLayout.visibility = View.GONE
                        chapterListView.draftBinding.delete.visibility = View.VISIBLE
                        chapterListView.draftBinding.publishTime.visibility = View.GONE
                        chapterListView.draftBinding.lottieView.visibility = View.GONE
                        // Stops a publish-time loop that a state-0 bind of this recycled row may
                        // have started.
                        chapterListView.draftBinding.lottieView.cancelAnimation()
                        chapterListView.draftBinding.resultTips.visibility = View.GONE
                        chapterListView.draftBinding.resultTipsMsz.visibility = View.GONE
                        chapterListView.draftBinding.tvChapterRefuse.visibility = View.GONE
                        chapterListView.draftBinding.tvChapterRejectReason.visibility = View.GONE
                        chapterListView.draftBinding.tvNoteRefuse.visibility = View.GONE
                        chapterListView.draftBinding.tvNoteRejectReason.visibility = View.GONE
                        chapterListView.draftBinding.noteRejectReasonEmptyView.visibility = View.GONE

                        //创建时间
                        if (it.utime > 0) {
                            // This branch fills the createTime view from utime, not ctime; a utime
                            // of 0 or less leaves it blank.
                            chapterListView.draftBinding.createTime.text =
                                TimeUtils.formatShortDateTimeGmt8(
                                    it.utime
                                )
                        } else {
                            // Clears the text so a recycled row does not keep the previous
                            // record's time.
                            chapterListView.draftBinding.createTime.text = ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Every position reports view type 0, so all rows share one pool of recycled holders, and the
     * layout differences come only from each view's state and the bound record.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
