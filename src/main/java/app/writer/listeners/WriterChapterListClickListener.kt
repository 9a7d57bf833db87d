/*
 * Dispatches clicks by the type given at construction: type 0 starts a new draft chapter from the
 * writer chapter list activity, and any other type opens the item menu of a chapter list view.
 * Each branch casts the target to the class it needs, so the type and target must be passed
 * together correctly. Every click is then reported to the click tracker, even when the branch
 * returned early.
 */
package app.writer.listeners

import android.view.KeyEvent
import android.view.View
import app.analytics.EventLogger
import toast.ToastUtils
import app.util4.JsonUtils2
import app.util4.Navigator
import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity
import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment
import com.ixtarex.buenovela.ui.writer.view.ChapterListView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

private const val TYPE_DRAFT_CREATE = 0

/**
 * Click listener shared by [WriterChapterListActivity] and [ChapterListView].
 */
class WriterChapterListClickListener(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            TYPE_DRAFT_CREATE -> {
                createDraftEntity(v)
            }
            else -> {
                showDraftMore(v)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /** 创建草稿 */
    private fun createDraftEntity(v: View) {
        val activity = target as WriterChapterListActivity
        // Books whose status is Completed or On-hold cannot get new drafts, so a toast is shown
        // instead.
        if (activity.bookStatus == "Completed" || activity.bookStatus == "On-hold") {
            ToastUtils.showToast(0, 0, activity.getString(2131953596))
            return
        }

        // The draft is created for the fragment on the visible pager page, and that page index is
        // passed on to the create screen.
        val pagerAdapter = activity.fragmentAdapter
        val draftFragment = pagerAdapter?.getItem(
            activity.binding.viewpager.currentItem
        ) as ChapterListFragment
        val book = draftFragment.book

        if (book == null) {
            EventLogger.logCreateChapterFail(
                "WriterChapterListActivity.initListener.lunchCreateChapterActivity",
                "draftFragment.bookBean is null."
            )
        } else {
            Navigator.openCreateChapter(
                activity,
                null,
                book,
                activity.binding.viewpager.currentItem,
                "yszj",
                JsonUtils2.toJson2(activity.extraData),
                activity.source
            )
        }
    }

    private fun showDraftMore(v: View) {
        val view = target as ChapterListView

        if (view.state == 2) return

        view.showItemMenu(4, v)
    }
}
