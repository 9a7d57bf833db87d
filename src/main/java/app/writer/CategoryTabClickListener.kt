/*
 * Handles a tap on a category tab. It stores the holder's adapter position as the adapter's
 * selected position, passes the position, row view and group id to the adapter's callback, and
 * reports the click to Sensors analytics.
 */
package app.writer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.Group
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CategoryTabClickListener(
    private val owner: CategoryTabAdapter,
    private val viewHolder: RecyclerView.ViewHolder,
    private val group: Group?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        var selectedPosition = (viewHolder as CategoryTabAdapter.CategoryTabViewHolder).adapterPosition
        owner.selectedPosition = selectedPosition
        var categoryId = if (this.group == null) null else this.group!!.id
        // A null group or null id skips only the callback.
        if (null != categoryId) {
            var callback = owner.owner
            callback?.selected(selectedPosition, viewHolder.itemView, categoryId)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
