/*
 * Handles a tap on a cover row. It marks the tapped row as the adapter's selection. When the row's
 * record has a cover and the adapter has a callback, it also pushes that cover path and the record
 * id into the activity, shows the cover in the preview, redraws the list and scrolls the row to
 * the middle.
 */
package app.writer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.Record
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity

class CoverItemClickListener(
    val adapter: OriginalCoverAdapter,
    val holder: RecyclerView.ViewHolder,
    val record: Record?
) : View.OnClickListener {
    override fun onClick(v: View) {
        val coverHolder = holder as OriginalCoverAdapter.OriginalCoverHolder
        // Selection is set before the null checks, so a row whose record or cover is null still
        // becomes the selected position.
        adapter.selectedPosition = coverHolder.adapterPosition
        if (record != null) {
            val cover = record.bookCover
            if (cover != null) {
                val coverView = adapter.callback
                if (coverView != null) {
                    val id = record.id
                    val position = coverHolder.adapterPosition
                    val itemView = holder.itemView
                    val generateCoverActivity = coverView.activity
                    generateCoverActivity.coverPath = cover
                    generateCoverActivity.coverIndex = id
                    generateCoverActivity.binding.rootCoverPreview.setBookCover(cover)
                    generateCoverActivity.originalCoverAdapter?.notifyDataSetChanged()
                    NewGenerateCoverActivity.scrollToCenter(itemView, position, generateCoverActivity.binding.listOriginalCover)
                }
            }
        }
        // Click tracking runs on every tap, including taps that change nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
