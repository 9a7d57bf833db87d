package app.search2;

import android.app.Activity;
import android.view.View;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.view.search.SearchRankListTitleItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class SearchRankListTitleClickListener implements View.OnClickListener {
    public final ArrayList rankList;
    public final int rankPosition;
    public final int rankId;
    public final SearchRankListTitleItemView titleView;

    public SearchRankListTitleClickListener(SearchRankListTitleItemView searchRankListTitleItemView, int i, int i2, ArrayList arrayList) {
        this.titleView = searchRankListTitleItemView;
        this.rankId = i;
        this.rankPosition = i2;
        this.rankList = arrayList;
    }

    /**
     * Logs the event with rankType 2, then opens the rank list with the rank id as a string, the
     * rank position and the full list. The title view's context must be an Activity, or the cast
     * throws.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SearchRankListTitleItemView.DEFAULT_INDEX;
        HashSet<Integer> reportedIds = EventLogger.loggedHashes;
        HashMap<String, Object> map = new HashMap<>();
        map.put("rankType", 2);
        EventLogger.report("xssphm", map);
        SyveTraRankListActivity.start((Activity) this.titleView.getContext(), String.valueOf(this.rankId), this.rankPosition, this.rankList);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
