/*
 * Builds the writer's book list: a tips header at the top, then optionally a follow-up task
 * entrance and a free banner, then one card per book. getItemViewType picks each row's kind from
 * showFreeBanner and taskInfo, and onCreateViewHolder creates the matching custom view.
 * StoreViewHolder keeps a typed reference to that view, which onBindViewHolder reads with !!, so
 * the type at bind time must match the one used at creation. Card binding resets and then re-shows
 * its status panels on each bind, because holders are reused across books. reportAction edits
 * cached items in place and refreshes the matching cards.
 */
package app.writer

import app.analytics.EventLogger
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.WriterRecordListItem
import com.ixtarex.buenovela.model.writer.FollowUpTaskInfo
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment
import com.ixtarex.buenovela.ui.writer.view.FollowUpEntranceView
import com.ixtarex.buenovela.ui.writer.view.StoreBannerView
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemView
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemViewTips
import app.util4.ListUtils

/**
 * Adapter for the writer's store list. Row types come from position alone, and the count is
 * dataList.size, so dataList must reserve a slot, possibly null, for each header row.
 */
class StoreListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill this list directly, with header slots possibly null, and must notify the
     * adapter themselves. A null entry in a card position is handled by only resetting the share
     * state.
     */
    @JvmField val dataList: ArrayList<WriterRecordListItem?> = ArrayList<WriterRecordListItem?>()
    @JvmField
    var listener: StoresFragment.StoreListener? = null

    /**
     * Read by getItemViewType for positions 1 and 2 and passed to the tips header at bind time.
     * Changing it changes row types, so the list needs a refresh afterwards.
     */
    @JvmField var showFreeBanner: Boolean = false
    /**
     * When ongoingTask is above zero, position 1 becomes the follow-up entrance row, and its count
     * and red dot come from here. Null or zero means no entrance row.
     */
    @JvmField var taskInfo: FollowUpTaskInfo? = null

    //类型 1:顶部提示 2:作品 3:横幅 4:跟进任务入口
    override fun getItemViewType(position: Int): Int {
        // With an ongoing task and the banner on, rows map as 0 to 1, 1 to 4, 2 to 3, and 3 onward
        // to 2. With the banner only, 0 to 1, 1 to 3, and 2 onward to 2. With neither, every row
        // after 0 is a book card.
        if (position == 0) {
            return 1
        } else if (position == 1) {
            val taskInfo = this.taskInfo
            if (taskInfo != null && taskInfo.ongoingTask > 0) {
                return 4
            }
            if (showFreeBanner) {
                return 3
            }
            return 2
        } else if (position == 2) {
            val taskInfo = this.taskInfo
            // The banner moves down to position 2 only when the entrance row has taken position 1.
            if (taskInfo != null && taskInfo.ongoingTask > 0 && showFreeBanner) {
                return 3
            }
        }
        return 2
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 章节优化状态 更新
     * @param changeType
     * @param bookId
     */
    fun reportAction(changeType: String?, bookId: String?, updateTime: String?) {
        // Changes apply only to a non-empty dataList. An empty changeType or bookId returns with
        // nothing changed.
        if (ListUtils.isEmpty(dataList) == false) {
            if (android.text.TextUtils.isEmpty(changeType)) {
                return
            } else if (android.text.TextUtils.isEmpty(bookId)) {
                return
            }
            // Every row whose bookId matches is updated, not only the first, and null header slots
            // are skipped.
            for (i in dataList.indices) {
                if (dataList[i] == null) {
                    continue
                }
                if (bookId == dataList[i]!!.bookId) {
                    // A changeType other than "quit" or "start" leaves the item unchanged but
                    // still refreshes the row.
                    if (changeType == "quit") {
                        // These values feed the when block in onBindViewHolder, where 3 and 2
                        // select the quit and optimization button texts.
                        dataList[i]!!.chapterOptimizationButtonType = 3 //退出优化
                        dataList[i]!!.exitChapterOptimizationTime = updateTime
                    } else if (changeType == "start") {
                        dataList[i]!!.chapterOptimizationButtonType = 2 //开启或再次优化
                    }
                    // notifyItemChanged rebinds that row, so the card picks up the new button
                    // type.
                    notifyItemChanged(i)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts to StoreViewHolder and dereferences the view field that
        // onCreateViewHolder set for the same type.
        if (getItemViewType(position) == 1) {
            val viewHolder = holder as StoreViewHolder
            val isShowBanner = showFreeBanner
            viewHolder.tipsView!!.setTopViewData(isShowBanner)
        } else if (getItemViewType(position) == 4) {
            val viewHolder = holder as StoreViewHolder
            val ongoingTotalTask = taskInfo
            val entranceView = viewHolder.entranceView!!
            // With taskInfo null, the dot and hint are left as they are.
            if (ongoingTotalTask != null) {
                // A showRedDit of exactly 1 shows the dot and any other value hides it, so a
                // reused entrance view does not keep an old dot.
                if (ongoingTotalTask.showRedDit == 1) {
                    entranceView.binding?.pointTips?.visibility = View.VISIBLE
                } else {
                    entranceView.binding?.pointTips?.visibility = View.GONE
                }
                if (ongoingTotalTask.ongoingTask > 0) {
                    val count = ongoingTotalTask.ongoingTask.toString()
                    val template = entranceView.context.getString(2131952921)
                    val text = String.format(template, count)
                    // The count is found in the formatted text by its first occurrence. For
                    // example, count "12" found at index 9 gives start 9 and end 11, so only those
                    // two digits get the colour.
                    val start = text.indexOf(count)
                    val end = count.length + start
                    val spannable = SpannableString(text)
                    spannable.setSpan(
                        ForegroundColorSpan(entranceView.context.resources.getColor(2131099990)),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    entranceView.binding?.hint2?.text = spannable
                }
            }
            // Logged on every bind of the entrance row, so scrolling it back into view logs again.
            EventLogger.logActionPosition("1", "2")
        } else if (getItemViewType(position) == 3) {
            val viewHolder = holder as StoreViewHolder
            val item = dataList.get(position)
            // The banner ignores its data slot and is set up with the same fixed argument each
            // time. A fresh click listener wrapping the holder is attached on every bind.
            viewHolder.bannerView!!.setTopBannerViewData("follower")
            viewHolder.bannerView!!
                .setOnClickListener(WriterClickListener(viewHolder))
        } else if (getItemViewType(position) == 2) {
            val viewHolder = holder as StoreViewHolder
            val item = dataList.get(position)
            val view = viewHolder.bookItemView
            if (item != null) {
                val lastPosition = dataList.size - 1
                view!!.setShareVisibility(item)
                view.item = item
                // Logged on every bind of a non-null card, before the button-specific event below.
                EventLogger.logEditSjlbClick("1", "add_new_chapter", item.bookId, item.language)
                // Button types 1, 2 and 3 set the label and the text that a click reports. Any other value hides the
                // button but keeps its space.
                when (item.chapterOptimizationButtonType) {
                    1 -> {
                        view.binding.tvSplit.text = view.resources.getString(2131953258)
                        view.binding.tvSplit.visibility = View.VISIBLE
                        view.text = "start_chapter_optimization"
                        EventLogger.logEditSjlbClick("1", "start_chapter_optimization", item.bookId, item.language)
                    }
                    2 -> {
                        view.binding.tvSplit.text = view.resources.getString(2131953260)
                        view.binding.tvSplit.visibility = View.VISIBLE
                        view.text = "chapter_optimization"
                        EventLogger.logEditSjlbClick("1", "chapter_optimization", item.bookId, item.language)
                    }
                    3 -> {
                        view.binding.tvSplit.text = view.resources.getString(2131953257)
                        view.binding.tvSplit.visibility = View.VISIBLE
                        view.text = "quit_optimization_successfully"
                        EventLogger.logEditSjlbClick("1", "quit_optimization_successfully", item.bookId, item.language)
                    }
                    else -> view.binding.tvSplit.visibility = View.INVISIBLE
                }
                view.binding.rlBookInfoLayout.setViewData(item)
                // A non-empty time is shown after a fixed prefix string, and an empty one blanks
                // the text.
                if (!TextUtils.isEmpty(item.lastChapterTimeFromat)) {
                    val updateText = view.resources.getString(2131953490) + item.lastChapterTimeFromat
                    view.binding.tvUpDateTime.text = updateText
                    view.binding.tvUpDateTime.visibility = View.VISIBLE
                } else {
                    view.binding.tvUpDateTime.text = ""
                }
                // Both a book name and an introduction are needed for the review and contract
                // panels. If either is empty, the else branch hides all of them and shows only the
                // complete-info prompt.
                if (!TextUtils.isEmpty(item.bookName) && !TextUtils.isEmpty(item.introduction)) {
                    view.binding.rlCompleteInfo.visibility = View.GONE
                    val checkInfo = item.checkInfo
                    if (checkInfo != null) {
                        val checkStatus = checkInfo.checkStatus
                        val rejectReason = checkInfo.rejectReason
                        if (checkInfo.isRestore) {
                            view.binding.tvResume.visibility = View.VISIBLE
                        } else {
                            view.binding.tvResume.visibility = View.GONE
                        }
                        // The review views are hidden first and only the matching status turns
                        // some back on. This is needed because the holder may still show the state
                        // of the book it displayed before.
                        view.binding.rlItemTipsLayout.visibility = View.GONE
                        view.binding.rlRefuseLayout.visibility = View.GONE
                        view.binding.tvLineTwo.visibility = View.GONE
                        if (!TextUtils.isEmpty(checkStatus)) {
                            // CHECKING and UNCHECK share the pending tip with a fixed text. REFUSE
                            // shows the refusal panel with the item's reason, or blank when there
                            // is none.
                            if (checkStatus == "CHECKING" || checkStatus == "UNCHECK") {
                                view.binding.rlItemTipsLayout.visibility = View.VISIBLE
                                view.binding.tvLineTwo.visibility = View.VISIBLE
                                val tips = view.resources.getString(2131953476)
                                view.binding.tvTipsContent.text = tips
                            } else if (checkStatus == "REFUSE") {
                                view.binding.rlRefuseLayout.visibility = View.VISIBLE
                                view.binding.tvLineTwo.visibility = View.VISIBLE
                                if (!TextUtils.isEmpty(rejectReason)) {
                                    view.binding.tvRefuseTips.text = rejectReason
                                } else {
                                    view.binding.tvRefuseTips.text = ""
                                }
                            } else {
                                // Any other non-empty status hides the review views. An empty
                                // status leaves them hidden from the reset above.
                                view.binding.rlItemTipsLayout.visibility = View.GONE
                                view.binding.rlRefuseLayout.visibility = View.GONE
                                view.binding.tvLineTwo.visibility = View.GONE
                            }
                        }
                    } else {
                        view.binding.tvResume.visibility = View.GONE
                        view.binding.rlItemTipsLayout.visibility = View.GONE
                        view.binding.rlRefuseLayout.visibility = View.GONE
                        view.binding.tvLineTwo.visibility = View.GONE
                    }
                    val contractStatus = item.contractStatus
                    // The sign and pay labels start hidden and are turned on only for a SIGNED or
                    // ARCHIVED contract.
                    view.binding.rlBookInfoLayout.setSignLabelVisible(false)
                    view.binding.rlBookInfoLayout.binding.rlPayLabelLayout.visibility = View.GONE
                    if (!TextUtils.isEmpty(contractStatus)) {
                        // All three contract panels are hidden and the divider is shown. A status
                        // not matched below keeps exactly that state.
                        view.binding.rlApplySign.visibility = View.GONE
                        view.binding.rlApplyInfo.visibility = View.GONE
                        view.binding.rlApplyClose.visibility = View.GONE
                        view.binding.tvLineOne.visibility = View.VISIBLE
                        // SIGNED and ARCHIVED show no panel, make the divider invisible while
                        // keeping its space, and reveal the sign and pay labels.
                        if (contractStatus == "SIGNED" || contractStatus == "ARCHIVED") {
                            view.binding.rlApplySign.visibility = View.GONE
                            view.binding.rlApplyInfo.visibility = View.GONE
                            view.binding.rlApplyClose.visibility = View.GONE
                            view.binding.tvLineOne.visibility = View.INVISIBLE
                            view.binding.rlBookInfoLayout.setSignLabelVisible(true)
                            view.binding.rlBookInfoLayout.binding.rlPayLabelLayout.visibility = View.VISIBLE
                        } else if (contractStatus == "CLOSED") {
                            // CLOSED uses its own close panel, filled with the sub-status title
                            // and message when they are present.
                            view.binding.rlApplyClose.visibility = View.VISIBLE
                            view.binding.rlApplySign.visibility = View.GONE
                            view.binding.rlApplyInfo.visibility = View.GONE
                            if (!TextUtils.isEmpty(item.contractSubStatusShowStatus)) {
                                view.binding.tvApplyCloseTitle.text = item.contractSubStatusShowStatus
                            }
                            if (!TextUtils.isEmpty(item.contractSubStatusMessage)) {
                                view.binding.tvApplyCloseTips.text = item.contractSubStatusMessage
                            }
                        } else if (contractStatus == "PENDING" || contractStatus == "IN_REVIEW"
                            || contractStatus == "IN_NEGOTIATION"
                        ) {
                            // PENDING, IN_REVIEW and IN_NEGOTIATION share the apply panel,
                            // blanking the title or message when the item has none.
                            view.binding.rlApplyInfo.visibility = View.VISIBLE
                            if (!TextUtils.isEmpty(item.contractSubStatusShowStatus)) {
                                view.binding.tvApplyTitle.text = item.contractSubStatusShowStatus
                            } else {
                                view.binding.tvApplyTitle.text = ""
                            }
                            if (!TextUtils.isEmpty(item.contractSubStatusMessage)) {
                                view.binding.tvApplyInfo.text = item.contractSubStatusMessage
                            } else {
                                view.binding.tvApplyInfo.text = ""
                            }
                        } else if (contractStatus == "CONTRACT_SENT") {
                            // CONTRACT_SENT also uses the apply panel.
                            view.binding.rlApplyInfo.visibility = View.VISIBLE
                            if (!TextUtils.isEmpty(item.contractSubStatusShowStatus)) {
                                view.binding.tvApplyTitle.text = item.contractSubStatusShowStatus
                            }
                            if (!TextUtils.isEmpty(item.contractSubStatusMessage)) {
                                view.binding.tvApplyInfo.text = item.contractSubStatusMessage
                            }
                        }
                    } else {
                        // An empty contract status shows the apply-sign panel. Its money text uses
                        // one string for ENGLISH books and another for any other or empty
                        // language.
                        view.binding.rlApplySign.visibility = View.VISIBLE
                        view.binding.rlApplyInfo.visibility = View.GONE
                        view.binding.rlApplyClose.visibility = View.GONE
                        val language = item.language
                        if (!TextUtils.isEmpty(language) && language == "ENGLISH") {
                            view.binding.tvSignMoneyInfo.text = view.resources.getString(2131953446)
                        } else {
                            view.binding.tvSignMoneyInfo.text = view.resources.getString(2131953447)
                        }
                    }
                } else {
                    view.binding.rlRefuseLayout.visibility = View.GONE
                    view.binding.rlItemTipsLayout.visibility = View.GONE
                    view.binding.tvLineTwo.visibility = View.GONE
                    view.binding.rlApplySign.visibility = View.GONE
                    view.binding.rlApplyInfo.visibility = View.GONE
                    view.binding.rlApplyClose.visibility = View.GONE
                    view.binding.rlBookInfoLayout.setSignLabelVisible(false)
                    view.binding.rlBookInfoLayout.binding.rlPayLabelLayout.visibility = View.GONE
                    view.binding.tvResume.visibility = View.GONE
                    view.binding.rlCompleteInfo.visibility = View.VISIBLE
                }
                // A new listener wrapping the holder is set on each bind, replacing the one from
                // the holder's previous book.
                view.setOnStoreBookItemViewListener(StoreBookClickHandler(viewHolder))
            } else if (view != null) {
                // A null entry in a card position only resets the share state.
                view.setShareVisibility(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps each type to its custom view, and any unknown type falls back to a book card.
        if (viewType == 1) {
            return StoreViewHolder(StoreBookItemViewTips(parent.context))
        } else if (viewType == 4) {
            return StoreViewHolder(FollowUpEntranceView(parent.context))
        } else if (viewType == 3) {
            return StoreViewHolder(StoreBannerView(parent.context))
        } else if (viewType == 2) {
            return StoreViewHolder(StoreBookItemView(parent.context))
        }
        return StoreViewHolder(StoreBookItemView(parent.context))
    }

    /**
     * Being inner lets adapter point to the enclosing StoreListAdapter for handlers that receive
     * only the holder.
     */
    inner class StoreViewHolder(itemView: ViewGroup) :
        RecyclerView.ViewHolder(itemView) {
        @JvmField
        val adapter: StoreListAdapter = this@StoreListAdapter

        var bookItemView: StoreBookItemView? = null

        var bannerView: StoreBannerView? = null

        var tipsView: StoreBookItemViewTips? = null

        var entranceView: FollowUpEntranceView? = null

        init {
            // At most one of the four view fields is set, chosen by the runtime class of itemView,
            // and the others stay null.
            if (itemView is StoreBookItemView) {
                bookItemView = itemView
            } else if (itemView is StoreBannerView) {
                bannerView = itemView
            } else if (itemView is StoreBookItemViewTips) {
                tipsView = itemView
            } else if (itemView is FollowUpEntranceView) {
                entranceView = itemView
            }
        }
    }
}
