package com.ixtarex.buenovela.ui.search;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.db.entity.Search;

import java.util.List;

/**
 * Made once per history refresh of SearchActivity and shared by its history rows and the delete
 * button: it holds the observer that built them, through which the clicks reach the activity.
 */
public final class SearchHistoryHandler {
    public final HistoryObserver observer;
    /** The same observer, under the name the delete button's handler reads. */
    public final HistoryObserver host;

    public SearchHistoryHandler(HistoryObserver observer) {
        this.observer = observer;
        this.host = observer;
    }

    /** SearchActivity's observer of the stored search history. */
    public abstract static class HistoryObserver implements Observer<List<Search>> {
        public final SearchActivity activity;
        /** The activity again, as the context that the delete dialog is built on. */
        public final SearchActivity outer;

        protected HistoryObserver(SearchActivity activity) {
            this.activity = activity;
            this.outer = activity;
        }
    }
}
