/*
 * Opens a list screen for a contest column when its view is clicked. A columnStyle of 1 opens the
 * awarded-books screen, and any other style opens the contest screen. Both branches need the
 * view's context to be a BaseActivity and a non-empty activityId; otherwise nothing opens. The
 * click is reported to tracking every time.
 */
package app.contest

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.ui.writer.MoreAwardedBooksActivity
import com.ixtarex.buenovela.ui.writer.MoreContestActivity
import com.ixtarex.buenovela.ui.writer.view.ContestBookListView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ContestBookListClickListener(
    private val view: ContestBookListView,
    private val columnName: String?,
    private val columnPos: String?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = view.context

        // Any value other than 1, such as 0 or 2, takes the else branch.
        if (view.columnStyle == 1) {
            if (context is BaseActivity<*, *> && !TextUtils.isEmpty(view.activityId)) {
                val safeActivityId = view.activityId
                val intent = Intent(context, MoreAwardedBooksActivity::class.java).apply {
                    // Both branches use the same extra keys. columnName and columnPos may be null
                    // and are passed as they are.
                    putExtra("activityId", safeActivityId)
                    putExtra("column_name", columnName)
                    putExtra("column_pos", columnPos)
                }
                context.startActivity(intent)
            }
        } else {
            if (context is BaseActivity<*, *> && !TextUtils.isEmpty(view.activityId)) {
                val safeActivityId = view.activityId
                val intent = Intent(context, MoreContestActivity::class.java).apply {
                    putExtra("activityId", safeActivityId)
                    putExtra("column_name", columnName)
                    putExtra("column_pos", columnPos)
                }
                context.startActivity(intent)
            }
        }

        // Runs after either branch, even when no screen was started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
