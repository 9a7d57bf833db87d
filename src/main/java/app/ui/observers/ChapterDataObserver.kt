package app.ui.observers

import androidx.lifecycle.Observer
import app.viewmodel.ChapterDraftViewModel
import com.ixtarex.buenovela.model.WritingChapterModel
import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment

class ChapterDataObserver(val fragment: ChapterListFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // Null data leaves the adapter untouched.
        val writingChapterModel = data as WritingChapterModel?
        if (writingChapterModel != null) {
            val currentBook = fragment.book
            if (currentBook != null && fragment.chapterAdapter != null) {
                currentBook.contractStatus
            }
            val viewModel = fragment.viewModel as ChapterDraftViewModel?
            if (viewModel != null) {
                val isLoading = viewModel.loading
                val adapter = fragment.chapterAdapter
                if (adapter != null) {
                    val records = writingChapterModel.getChapters().records
                    val list = adapter.items
                    // When both are Lists, the existing list is mutated in place. It is cleared
                    // first only while the view model reports loading.
                    if (list is List<*> && records is List<*>) {
                        if (isLoading) {
                            list.clear()
                        }
                        adapter.items.addAll(records)
                    } else {
                        // Otherwise the adapter's items reference is swapped for records.
                        if (isLoading) {
                            adapter.items = null
                        }
                        adapter.items = records
                    }
                    // Either path ends in a full refresh of the adapter.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
