/*
 * Handles the back button on the chapter-creation screen: it runs the activity's normal back
 * handling first, then logs an edit click only when the activity's from value is "cfzj".
 */
package app.writer.listeners

import android.view.View
import app.analytics.EventLogger
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Click listener for create chapter back button.
 */
class CreateChapterBackListener(@JvmField val activity: CreateChapterActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        with(activity) {
            onBackPressed()
            if (from == "cfzj") {
                // The book and chapter ids are logged as empty strings when either bean is
                // missing, so the event is still sent.
                EventLogger.logEditClick(
                    "2",
                    "back",
                    bookBean?.bookId ?: "",
                    chapterBean?.id ?: ""
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
