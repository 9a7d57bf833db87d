/*
 * Opens the entry behind a clicked search history row and reports the click with its row position.
 * The stored searchType decides the destination: 1 opens an author page, and anything else opens a
 * book. Both use the stored bookId, which for author entries holds the author id as the history
 * tasks write it.
 */
package app.search2;

import android.view.View;

import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.ui.search.SearchHistoryHandler;
import com.ixtarex.buenovela.view.search.SearchHistoryOptView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class SearchHistoryItemClickListener implements View.OnClickListener {
    public final Search search;
    public final SearchHistoryOptView view;
    public final int position;
    /**
     * The handler is used only to reach its observer's activity for navigation.
     */
    public final SearchHistoryHandler owner;

    public SearchHistoryItemClickListener(SearchHistoryOptView view, SearchHistoryHandler owner, Search search, int position) {
        this.view = view;
        this.owner = owner;
        this.search = search;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SearchHistoryOptView searchHistoryOptView = this.view;
        searchHistoryOptView.getClass();
        SearchHistoryHandler handler = owner;
        Search search = this.search;
        int searchType = search.getSearchType();
        // the observer's enclosing activity opens the author page or the book
        SearchHistoryHandler.HistoryObserver observer = handler.observer;
        if (searchType == 1) {
            Navigator.openAuthorPage(observer.activity, search.getBookId());
        } else {
            Navigator.openBook(observer.activity, search.getBookId());
        }
        // reportHistory is static, so the row view itself is not involved. The position given at
        // construction is sent with the entry.
        SearchHistoryOptView.reportHistory("2", search, this.position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
