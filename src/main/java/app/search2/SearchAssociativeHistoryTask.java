/*
 * Turns the associative suggestion bound to a search item view into a Search history record. It
 * inserts that record into the search database, then dispatches event 10009 on the default RxBus.
 * EntranceClickListener runs it on a background thread after a suggestion is clicked.
 */
package app.search2;

import android.text.TextUtils;

import app.startup.ResultDispatcher;
import app.callback3.RxBus;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.view.search.SearchAssociativeOptItemView;

public final class SearchAssociativeHistoryTask implements Runnable {
    public final SearchAssociativeOptItemView view;

    public SearchAssociativeHistoryTask(SearchAssociativeOptItemView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        int i = SearchAssociativeOptItemView.DEFAULT_TYPE;
        SearchAssociativeOptItemView searchAssociativeOptItemView = view;
        searchAssociativeOptItemView.getClass();
        Search search = new Search();
        // Author suggestions ("AUTHOR") are stored differently from books. The book name is blank,
        // the cover is the author's avatar, the id field holds the author id as a string, and
        // searchType is 1. Any other type keeps the book name, cover and book id, with searchType
        // 0.
        search.setAuther(searchAssociativeOptItemView.info.getPseudonym());
        search.setBookName(TextUtils.equals(searchAssociativeOptItemView.info.getType(), "AUTHOR") ? "" : searchAssociativeOptItemView.info.getBookName());
        search.bookType = searchAssociativeOptItemView.info.getBookType();
        search.setCover(TextUtils.equals(searchAssociativeOptItemView.info.getType(), "AUTHOR") ? searchAssociativeOptItemView.info.getAvatar() : searchAssociativeOptItemView.info.getCover());
        search.setBookId(TextUtils.equals(searchAssociativeOptItemView.info.getType(), "AUTHOR") ? String.valueOf(searchAssociativeOptItemView.info.getAuthorId()) : searchAssociativeOptItemView.info.getBookId());
        search.setSearchType(TextUtils.equals(searchAssociativeOptItemView.info.getType(), "AUTHOR") ? 1 : 0);
        // The timestamp is taken when the task runs, not when the item was clicked.
        search.setTime(System.currentTimeMillis());
        DBUtils.getSearchInstance().insertSearchHistory(search);
        ResultDispatcher.dispatch(10009, RxBus.getDefault());
    }
}
