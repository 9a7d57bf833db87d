/*
 * Applies each chapter-list response to the split chapter list screen. It stores the response's
 * book on the activity, then refreshes or extends the chapter adapter's records. A null response,
 * or one with no chapter records, changes nothing apart from the stored book.
 */
package app.writer.listeners

import androidx.lifecycle.Observer
import app.util4.ListUtils
import com.ixtarex.buenovela.viewmodels.SplitChapterListViewModel
import com.ixtarex.buenovela.model.WritingChapterModel
import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity

/**
 * Observer for split chapter list.
 */
class SplitChapterListObserver(@JvmField val activity: SplitChapterListActivity) :
    Observer<Any?> {

    companion object {
        private const val START_INDEX = 0
    }

    override fun onChanged(t: Any?) {
        val bean = t as WritingChapterModel?
        val startIndex = START_INDEX
        if (bean != null) {
            var language = ""
            bean.book?.also { book ->
                activity.book = bean.book;
                language = book.language
            }
            // This return comes after the book is stored, so the activity's book updates even when
            // no chapters arrive.
            if (bean.chapters == null || ListUtils.isEmpty(bean.chapters.records)) {
                return
            }
            activity.chapterAdapter?.apply {
                val refresh = (activity.viewModel as SplitChapterListViewModel).isRefresh()
                val chapterList = bean.chapters.records
                val list = records
                // A refresh clears the existing records so that this page replaces them; otherwise
                // the page is appended.
                if (refresh) {
                    list.clear()
                }
                if (!ListUtils.isEmpty(chapterList)) {
                    if (chapterList[startIndex] != null) {
                        // bookName receives the book's language, and bookId is taken from the
                        // first chapter of the page.
                        bookName = language
                        bookId = chapterList[startIndex].bookId
                    }
                    list.addAll(chapterList)
                }
                notifyDataSetChanged()
            }
        }
    }
}
