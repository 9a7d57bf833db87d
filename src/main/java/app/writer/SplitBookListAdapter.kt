package app.writer

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.WriterRecordListItem
import com.ixtarex.buenovela.ui.writer.view.SplitOtherBooksView
import com.ixtarex.buenovela.ui.writer.view.SplitPinnedBookView
import com.ixtarex.buenovela.ui.writer.view.SplitTipsBookView

class SplitBookListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position 0 is always the tips row. Position 1 is the pinned row only while pinnedBook is
     * set; otherwise it and all later positions are other-books rows.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 2
        if (position == 0) {
            viewType = 0
        } else if (position == 1 && null != pinnedBook) {
            viewType = 1
        }
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SplitTipsBookHolder(SplitTipsBookView(parent.context))
            1 -> SplitPinnedBookHolder(SplitPinnedBookView(parent.context))
            else -> SplitOtherBooksHolder(SplitOtherBooksView(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val pinned = pinnedBook
            (holder as SplitTipsBookHolder).tipsBookView.setTipsData("czsjlb", if (pinned != null) pinned.bookId else "", if (pinned != null) pinned.language else "")
        } else if(getItemViewType(position) == 1) {
            (holder as SplitPinnedBookHolder).pinnedBookView.setPinnedBookData(pinnedBook, pageSource, callback)
        } else if(getItemViewType(position) == 2) {
            (holder as SplitOtherBooksHolder).otherBooksView.setOtherBooksData(otherBooks, pageSource, callback)
        }
    }

    override fun getItemCount(): Int {
        // The count comes from shared companion state, not from the data, so it must match the
        // rows wanted, e.g. 3 for tips, pinned and other books.
        return SplitBookListAdapter.itemCount
    }

    class SplitTipsBookHolder(itemView: SplitTipsBookView) : RecyclerView.ViewHolder(itemView) {
        val tipsBookView = itemView;
    }

    class SplitPinnedBookHolder(itemView: SplitPinnedBookView) : RecyclerView.ViewHolder(itemView) {
        val pinnedBookView = itemView;

    }

    class SplitOtherBooksHolder(itemView: SplitOtherBooksView) : RecyclerView.ViewHolder(itemView) {
        val otherBooksView = itemView;

    }


    /**
     * These fields are shared by every instance of this adapter and keep their values until
     * overwritten.
     */
    companion object {
        var itemCount = 0
        var pinnedBook: WriterRecordListItem? = null
        var callback: SplitBookItemListener? = null
        val otherBooks = ArrayList<WriterRecordListItem>()
        var pageSource = ""
    }

    interface Listener {

        fun onTipsClick(type: String?, bookId: String?, language: String?)

        fun loadCover(imageView: ImageView?, url: String?)

        fun onMoreClick(type: String?, language: String?)

    }

    /**
     * What a split book row asks of the screen: quit splitting a book, open its chapters, or show
     * a tip anchored at a view.
     */
    interface SplitBookItemListener {
        fun onBackClick(bookId: String?, bookName: String?, extra: String?)

        fun onMoreClick(bookId: String?, bookName: String?)

        fun onShowTip(view: ImageView?, msg: String?)
    }
}
