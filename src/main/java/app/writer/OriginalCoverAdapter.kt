/*
 * Shows cover records as OriginalCoverView rows. The row at selectedPosition is marked with its
 * itemSelected view, and each row gets a CoverItemClickListener for its record.
 */
package app.writer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.Record
import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity
import com.ixtarex.buenovela.ui.writer.view.OriginalCoverView

class OriginalCoverAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list shows no rows.
     */
    var records: java.util.ArrayList<Record>? = null
    /**
     * Starts at 0, so the first row is marked until this changes. Setting it does not redraw, so
     * the adapter must be notified.
     */
    var selectedPosition: Int = 0

    var callback: NewGenerateCoverActivity.CategoryCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OriginalCoverHolder(OriginalCoverView(parent.context))
    }

    override fun getItemCount(): Int {
        return if (records == null) 0 else records!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = if(records == null) null else records!![position]
        val selectPosition = selectedPosition
        (holder as OriginalCoverHolder).coverView.setCover(if(item?.bookCover == null) "" else item.bookCover)
        // Both branches set visibility, so a recycled holder never keeps the mark from its earlier
        // row.
        if(position == selectPosition) {
            (holder as OriginalCoverHolder).coverView.binding?.itemSelected?.visibility = View.VISIBLE
        } else {
            (holder as OriginalCoverHolder).coverView.binding?.itemSelected?.visibility = View.GONE
        }
        // The listener is replaced on every bind, so it carries the holder and record now shown.
        holder.itemView.setOnClickListener(CoverItemClickListener(this, holder, item))
    }

    class OriginalCoverHolder(itemView: OriginalCoverView) : RecyclerView.ViewHolder(itemView) {
        val coverView = itemView
    }
}
