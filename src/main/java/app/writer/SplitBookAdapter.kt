/*
 * Lists writer records as SplitBookItemView rows, filling each from its record and pageSource and
 * handing every row the shared itemClickListener. Callers fill items and then notify the adapter.
 */
package app.writer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util4.ListUtils
import com.ixtarex.buenovela.model.WriterRecordListItem
import com.ixtarex.buenovela.ui.writer.view.SplitBookItemView

class SplitBookAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<WriterRecordListItem>()
    var itemClickListener: SplitBookListAdapter.OnSplitBookItemClickListener? = null
    var pageSource: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = SplitBookItemView(parent.context)
        val holder = SplitBookHolder(view)
        // The lateinit bookView is set here, right after the holder is built, so binding can read
        // it.
        holder.bookView = view
        return holder
    }

    override fun getItemCount(): Int {
        return if (ListUtils.isEmpty(items)) 0 else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bookHolder = holder as SplitBookHolder
        // Positions past the list, an empty list or a null entry leave the row unbound.
        if (!ListUtils.isEmpty(items) && position < items.size) {
            val item = items[position]
            if (item != null) {
                bookHolder.bookView.setBookData(pageSource, item.bookId, item.cover, item.bookName, item.totalWordsFromat,
                    item.lastChapterTimeFromat, item.contractStatus, item.sourceBookId, item.language, item.exitOptimizationButton)
                // Set on each bind, so a listener assigned after the row was first shown still
                // reaches it.
                bookHolder.bookView.setOnSplitBookItemClickListener(itemClickListener)
            }
        }
    }
    class SplitBookHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var bookView: SplitBookItemView
    }
}
