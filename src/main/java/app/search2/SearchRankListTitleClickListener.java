/*
 * Opens the full rank list from a rank title in search. It first reports event "xssphm" with
 * rankType 2. It then starts the rank list activity with the rank id as a string, the rank
 * position and the list given at construction.
 */
package app.search2;

import android.app.Activity;
import android.view.View;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.view.search.SearchRankListTitleItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class SearchRankListTitleClickListener implements View.OnClickListener {
    /**
     * Raw ArrayList passed straight through to the started activity, with no element type checked
     * here.
     */
    public final ArrayList rankList;
    public final int rankPosition;
    public final int rankId;
    public final SearchRankListTitleItemView titleView;

    public SearchRankListTitleClickListener(SearchRankListTitleItemView searchRankListTitleItemView, int rankId, int rankPosition, ArrayList rankList) {
        this.titleView = searchRankListTitleItemView;
        this.rankId = rankId;
        this.rankPosition = rankPosition;
        this.rankList = rankList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("rankType", 2);
        EventLogger.report("xssphm", map);
        // The title view's context is cast to Activity, so it must be an activity context.
        SyveTraRankListActivity.start((Activity) this.titleView.getContext(), String.valueOf(this.rankId), this.rankPosition, this.rankList);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
