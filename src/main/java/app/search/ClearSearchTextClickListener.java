/*
 * Clears the search field and switches the activity back to its trending view. Unlike the
 * clear-or-exit listener, it never finishes the activity and never reloads history.
 */
package app.search;

import android.view.View;

import com.ixtarex.buenovela.databinding.ActivitySearchBinding;
import com.ixtarex.buenovela.ui.search.SearchActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ClearSearchTextClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public ClearSearchTextClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = activity;
        int i = SearchActivity.DEFAULT_INDEX;
        ((ActivitySearchBinding) searchActivity.binding).searchEditOpt.setText("");
        searchActivity.showTrendingView();
        // Reported after the view changes, so tracking sees every tap, even when the field was
        // already empty.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
