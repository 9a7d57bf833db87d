/*
 * Dispatches clicks by the type given at construction: type 0 confirms a cover on the
 * cover-generation activity, and every other type calls fo on a player control view with its
 * break__3 flag negated. Each branch casts the target to the class it expects, so the type and
 * target passed in must match. After either branch the click is reported to the click tracker.
 */
package app.writer.listeners

import android.view.KeyEvent
import android.view.View
import app.util4.ListUtils
import app.util4.ScreenshotCoverHelper
import com.ixtarex.buenovela.model.WriterBookInfoData
import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.bidmachine.media3.ui.PlayerControlView

/**
 * Click listener shared by [NewGenerateCoverActivity] and [PlayerControlView].
 */
class GenerateCoverClickListener(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val type: Int,
) : View.OnClickListener {
    companion object {
        private const val TYPE_BTN_GENERATE_COVER = 0
    }

    override fun onClick(v: View) {
        when (type) {
            TYPE_BTN_GENERATE_COVER -> {
                clickGenerateCover(v)
            }
            else -> {
                clickPlayPause(v)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    private fun clickGenerateCover(v: View) {
        val activity = target as NewGenerateCoverActivity

        // default choose first cover
        if (activity.coverPath == null) {
            activity.coverList?.also { list ->
                if (!ListUtils.isEmpty(list)) {
                    activity.coverPath = list[0].bookCover
                    activity.coverIndex = list[0].id
                }
            }
        }
        WriterBookInfoData.getInstance().bookCoverSourcePath = activity.coverPath
        WriterBookInfoData.getInstance().bookCoverId = activity.coverIndex
        ScreenshotCoverHelper.saveLayoutAsCover(activity.binding.rootCoverPreview)
        activity.finish()
    }

    private fun clickPlayPause(v: View) {
        val activity = target as PlayerControlView
        activity.fo(!activity.break__3)
    }
}
