/*
 * Records a book result from a search book item as a Search history entry with searchType 0. It
 * copies the item's own pseudonym, name, book type, cover and id fields. It inserts the entry into
 * the search database, then dispatches event 10009 on the default RxBus.
 */
package app.search2;

import app.startup.ResultDispatcher;
import app.callback3.RxBus;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.view.search.SearchBookOptItemView;

public final class SearchBookHistoryTask implements Runnable {
    public final SearchBookOptItemView view;

    public SearchBookHistoryTask(SearchBookOptItemView searchBookOptItemView) {
        this.view = searchBookOptItemView;
    }

    @Override
    public final void run() {
        int i = SearchBookOptItemView.DEFAULT_POSITION;
        SearchBookOptItemView searchBookOptItemView = view;
        searchBookOptItemView.getClass();
        Search search = new Search();
        search.setAuther(searchBookOptItemView.pseudonym);
        search.setBookName(searchBookOptItemView.bookName);
        search.bookType = searchBookOptItemView.bookType;
        search.setCover(searchBookOptItemView.cover);
        search.setBookId(searchBookOptItemView.bookId);
        search.setSearchType(0);
        // The time is read when the task runs, so it can trail the click that queued it.
        search.setTime(System.currentTimeMillis());
        DBUtils.getSearchInstance().insertSearchHistory(search);
        ResultDispatcher.dispatch(10009, RxBus.getDefault());
    }
}
