/*
 * Shows the soft keyboard for the search field as a posted task, skipping the work when the
 * activity can no longer take it.
 */
package app.search;

import com.ixtarex.buenovela.databinding.ActivitySearchBinding;
import com.ixtarex.buenovela.ui.search.SearchActivity;

import app.util4.CommonUtils2;

public final class ShowKeyboardRunnable implements Runnable {
    public final SearchActivity activity;

    public ShowKeyboardRunnable(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void run() {
        SearchActivity searchActivity = activity;
        int i = SearchActivity.DEFAULT_INDEX;
        // The task can run after the activity is torn down, so it does nothing when the binding is
        // null or CommonUtils2 reports the activity destroyed.
        if (searchActivity.binding != null && !CommonUtils2.isActivityDestroyed(searchActivity)) {
            searchActivity.setKeyboardVisible(((ActivitySearchBinding) searchActivity.binding).searchEditOpt, true);
        }
    }
}
