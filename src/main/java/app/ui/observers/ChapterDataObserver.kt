/*
 * Loads the chapter records from each emitted value into the fragment's chapter adapter. When the
 * view model reports loading, the existing rows are cleared before the records are added;
 * otherwise the records are appended to the adapter's own list. After either path the adapter is
 * fully refreshed. Null data, a missing view model or a missing adapter leave everything
 * unchanged.
 */
package app.ui.observers

import androidx.lifecycle.Observer
import app.core.ChapterListAdapter
import app.viewmodel.ChapterDraftViewModel
import com.ixtarex.buenovela.model.WritingChapterModel
import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment

class ChapterDataObserver(val fragment: ChapterListFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val writingChapterModel = data as WritingChapterModel?
        if (writingChapterModel != null) {
            val currentBook = fragment.book
            if (currentBook != null && fragment.chapterAdapter != null) {
                currentBook.contractStatus
            }
            val viewModel = fragment.viewModel as ChapterDraftViewModel?
            if (viewModel != null) {
                // Read once; it decides between replacing and appending.
                val isLoading = viewModel.loading
                val adapter = fragment.chapterAdapter
                if (adapter != null) {
                    val records = writingChapterModel.getChapters().records
                    // The adapter keeps its rows in chapters.
                    @Suppress("UNCHECKED_CAST")
                    val rows = adapter as ChapterListAdapter<Any?>
                    val list = rows.chapters
                    // The in-place path changes the adapter's existing list object, so any holder
                    // of that reference sees the new rows.
                    if (list is MutableList<*> && records is List<*>) {
                        if (isLoading) {
                            // For example, 20 existing rows plus 20 records give 20 rows while
                            // loading and 40 otherwise.
                            list.clear()
                        }
                        (list as MutableList<Any?>).addAll(records)
                    } else {
                        // Otherwise the adapter's rows reference is swapped for records.
                        if (isLoading) {
                            rows.chapters = null
                        }
                        rows.chapters = records
                    }
                    // A full refresh covers both the replace and the append case without tracking
                    // the inserted range.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
