/*
 * When the dialog has a SearchHandler, this starts a background task that clears search history
 * and hides the history options area at once. It then dismisses the dialog in every case.
 */
package app.dialog;

import android.view.View;

import com.ixtarex.buenovela.databinding.ActivitySearchBinding;
import com.ixtarex.buenovela.ui.search.SearchActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.network.ThreadPools;
import app.search.SearchHandler;
import app.viewmodel.ClearSearchHistoryTask;
import app.viewmodel.SearchViewModel;

public final class SearchHistoryClearListener
        implements View.OnClickListener {
    public final SearchHintDialog dialog;

    public SearchHistoryClearListener(SearchHintDialog listener) {
        this.dialog = listener;
    }

    @Override
    public final
    void onClick(
            View view) {
        SearchHintDialog dialog = this.dialog;
        SearchHandler handler = dialog.searchHandler;
        if (handler != null) {
            int i = SearchActivity.DEFAULT_INDEX;
            // The handler's host is cast to SearchActivity, so any other host type throws
            // ClassCastException.
            SearchActivity searchActivity = (SearchActivity) handler.host;
            ((SearchViewModel) searchActivity.viewModel).getClass();
            // The task runs on ThreadPools. The history area is hidden (visibility 8, View.GONE)
            // without waiting for the task to finish.
            ThreadPools.execute(new ClearSearchHistoryTask());
            ((ActivitySearchBinding) searchActivity.binding).clHistoryOpt.setVisibility(8);
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
