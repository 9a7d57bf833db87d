/*
 * Hides the soft keyboard for the search field whenever the watched view scrolls, in any direction
 * and by any amount.
 */
package app.search;

import android.view.View;

import com.ixtarex.buenovela.databinding.ActivitySearchBinding;
import com.ixtarex.buenovela.ui.search.SearchActivity;

public final class SearchScrollListener implements View.OnScrollChangeListener {
    public final SearchActivity activity;

    public SearchScrollListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SearchActivity searchActivity = activity;
        // The scroll offsets are ignored, so even a one-pixel scroll hides the keyboard.
        searchActivity.setKeyboardVisible(((ActivitySearchBinding) searchActivity.binding).searchEditOpt, false);
    }
}
