/*
 * Starts a search when the keyboard's search action is pressed in the search field, and leaves all
 * other editor actions alone.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixtarex.buenovela.ui.search.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchActivity searchActivity = activity;
        // Returning false for other actions lets the TextView apply its default handling.
        // Returning true after doSearch marks the search action as consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        searchActivity.doSearch(true);
        return true;
    }
}
