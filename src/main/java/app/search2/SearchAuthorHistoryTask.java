/*
 * Builds a Search history record for the author bound to a search author item and inserts it into
 * the search database. It then dispatches event 10009 on the default RxBus.
 * SearchAuthorItemClickListener runs it in the background.
 */
package app.search2;

import app.startup.ResultDispatcher;
import app.callback3.RxBus;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.view.search.SearchAuthorOptItemView;

public final class SearchAuthorHistoryTask implements Runnable {
    public final SearchAuthorOptItemView view;

    public SearchAuthorHistoryTask(SearchAuthorOptItemView searchAuthorOptItemView) {
        this.view = searchAuthorOptItemView;
    }

    @Override
    public final void run() {
        int i = SearchAuthorOptItemView.DEFAULT_POSITION;
        SearchAuthorOptItemView searchAuthorOptItemView = view;
        searchAuthorOptItemView.getClass();
        Search search = new Search();
        search.setAuther(searchAuthorOptItemView.author.getPseudonym());
        // Author records carry no book: the name is blank, bookType is 0, and the id field holds
        // the author id. searchType 1 marks the entry as an author, matching what
        // SearchAssociativeHistoryTask writes for "AUTHOR" suggestions.
        search.setBookName("");
        search.bookType = 0;
        search.setCover(searchAuthorOptItemView.author.getAvatar());
        search.setBookId(String.valueOf(searchAuthorOptItemView.author.getAuthorId()));
        search.setSearchType(1);
        search.setTime(System.currentTimeMillis());
        DBUtils.getSearchInstance().insertSearchHistory(search);
        ResultDispatcher.dispatch(10009, RxBus.getDefault());
    }
}
