/*
 * On a click on a search author item, logs the click, opens that author's page and saves the
 * author to search history in the background.
 */
package app.search2;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.view.search.SearchAuthorOptItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.network.ThreadPools;
import app.util4.Navigator;

public final class SearchAuthorItemClickListener implements View.OnClickListener {
    public final SearchAuthorOptItemView view;

    public SearchAuthorItemClickListener(SearchAuthorOptItemView searchAuthorOptItemView) {
        this.view = searchAuthorOptItemView;
    }

    @Override
    public final void onClick(View view) {
        SearchAuthorOptItemView searchAuthorOptItemView = this.view;
        // Without a bound author, nothing is tracked, opened or saved, but the auto-track call
        // below still runs.
        if (searchAuthorOptItemView.author != null) {
            searchAuthorOptItemView.trackClick("2");
            // The item's context is cast to Activity for navigation, so it must be an activity
            // context.
            Navigator.openAuthorPage((Activity) searchAuthorOptItemView.getContext(), String.valueOf(searchAuthorOptItemView.author.getAuthorId()));
            ThreadPools.executeBackground(new SearchAuthorHistoryTask(searchAuthorOptItemView));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
