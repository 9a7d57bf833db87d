/*
 * Handles the search screen's clear-or-exit button. If the search field is empty or has no text,
 * the tap closes the activity. Otherwise it reloads the search history, empties the field and
 * shows the trending view. It reads and changes the activity's binding and view model directly.
 */
package app.search;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.databinding.ActivitySearchBinding;
import com.ixtarex.buenovela.ui.search.SearchActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.viewmodel.SearchViewModel;

public final class ClearOrExitClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public ClearOrExitClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = activity;
        int i = SearchActivity.DEFAULT_INDEX;
        Editable text = ((ActivitySearchBinding) searchActivity.binding).searchEditOpt.getText();
        // A null Editable and an empty string take the same path, so a blank field always exits
        // instead of clearing.
        if (text == null || TextUtils.isEmpty(text.toString())) {
            searchActivity.finish();
        } else {
            ((SearchViewModel) searchActivity.viewModel).loadHistory();
            ((ActivitySearchBinding) searchActivity.binding).searchEditOpt.setText("");
            searchActivity.showTrendingView();
        }
        // The click is reported to Sensors Data after either branch, including after finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
