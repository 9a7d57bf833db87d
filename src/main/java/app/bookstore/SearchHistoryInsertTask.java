/*
 * Builds a search history row from the clicked book item and inserts it through the search
 * database helper. BookItemClickListener runs it on a background pool. The item's fields are read
 * when run executes, not when the click happened.
 */
package app.bookstore;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryBookItemView;

public final class SearchHistoryInsertTask implements Runnable {
    public final BookItemClickListener clickListener;

    public SearchHistoryInsertTask(BookItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        Search search = new Search();
        SecondaryBookItemView bookItem = this.clickListener.bookItem;
        search.auther = bookItem.authorName;
        search.bookName = bookItem.sourceId;
        search.cover = bookItem.coverUrl;
        search.bookId = bookItem.bookId;
        // Every entry written by this task has searchType 0.
        search.searchType = 0;
        // The timestamp is taken when the task runs, in epoch milliseconds, so it can lag slightly
        // behind the click.
        search.time = System.currentTimeMillis();
        DBUtils.getSearchInstance().insertSearchHistory(search);
    }
}
