package app.search2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.ui.home.rank.RankListActivity;
import com.ixtarex.buenovela.view.search.SearchRankListTitleItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Title click of the search page's novel rank card: opens the novel rank list at the card's genre
 * and rank type, with every genre of the card. The short-drama card has
 * SearchRankListTitleClickListener.
 */
public final class RankNovelClickListener implements View.OnClickListener {
    public final SearchRankListTitleItemView titleView;
    public final int genreId;
    public final int typeId;
    public final ArrayList rankList;

    public RankNovelClickListener(SearchRankListTitleItemView titleView, int genreId, int typeId, ArrayList rankList) {
        this.titleView = titleView;
        this.genreId = genreId;
        this.typeId = typeId;
        this.rankList = rankList;
    }

    /**
     * Logs the event with rankType 1. The title view's context must be an Activity, or the cast
     * throws.
     */
    @Override
    public final void onClick(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("rankType", 1);
        EventLogger.report("xssphm", map);
        Activity activity = (Activity) titleView.getContext();
        Intent intent = new Intent(activity, RankListActivity.class);
        intent.putExtra("key.genres.id", genreId);
        intent.putExtra("key.type.id", typeId);
        intent.putExtra("key.rank.items", rankList);
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
