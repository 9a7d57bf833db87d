/*
 * Merges each book-list response into the static state held on SplitBookListAdapter (pinnedBook,
 * otherBooks, itemCount, pageSource), then redraws the activity's adapter. On a refresh that state
 * is reset first, so the response replaces earlier pages; otherwise the records are appended. A
 * null response or a missing adapter ends the update before anything changes.
 */
package app.writer.listeners

import androidx.lifecycle.Observer
import app.util4.ListUtils
import com.ixtarex.buenovela.viewmodels.SplitBookListViewModel
import app.writer.SplitBookListAdapter
import com.ixtarex.buenovela.model.StoreWriterBookList
import com.ixtarex.buenovela.ui.writer.SplitBookListActivity

/**
 * Observer for split book list.
 */
class SplitBookListObserver(@JvmField val activity: SplitBookListActivity) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        val bean = data as StoreWriterBookList? ?: return
        val bookListAdapter = activity.bookListAdapter ?: return
        val viewModel = activity.viewModel as SplitBookListViewModel

        if (viewModel.isRefresh()) {
            SplitBookListAdapter.pinnedBook = null
            SplitBookListAdapter.otherBooks?.clear()
            SplitBookListAdapter.itemCount = 0
        }

        bean.pinnedBooks?.also { pinnedBook ->
            if (SplitBookListAdapter.pinnedBook == null) {
                // itemCount grows once for each section that becomes present, plus one more on
                // refresh when any data exists. A refresh with a pinned book and records ends at
                // 3.
                SplitBookListAdapter.itemCount++
            }
            // A non-null pinnedBooks replaces any earlier one; on a load-more, a null one leaves
            // the current pinned book in place.
            SplitBookListAdapter.pinnedBook = pinnedBook
        }

        bean.bookList?.also { bookList ->
            if (ListUtils.isEmpty(bookList.records)) {
                // An empty records page leaves otherBooks and itemCount untouched, so a later page
                // can still add that section and count it.
                return@also
            }

            if (ListUtils.isEmpty(SplitBookListAdapter.otherBooks)) {
                SplitBookListAdapter.itemCount++
            }
            SplitBookListAdapter.otherBooks?.also { otherBooks ->
                bookList.records?.also { records ->
                    otherBooks.addAll(records)
                }
            }
        }

        if (viewModel.isRefresh()
            && (SplitBookListAdapter.pinnedBook != null
                    || !ListUtils.isEmpty(SplitBookListAdapter.otherBooks))) {
            SplitBookListAdapter.itemCount++
        }
        // pageSource takes the latest response's splitBookWordDesc on every update, whether it is
        // a refresh or not.
        SplitBookListAdapter.pageSource = bean.splitBookWordDesc
        bookListAdapter.notifyDataSetChanged()
    }
}
