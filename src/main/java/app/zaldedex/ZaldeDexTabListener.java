/*
 * Turns tab selection on the rank screen into a genres change and a book reload. Selecting a tab
 * marks its custom view as selected, maps the tab position to the same index in the current rank's
 * genres list, stores that genres item on the activity with its position, and calls loadBooks;
 * unselecting only clears the custom view's selection styling.
 */
package app.zaldedex;

import com.ixtarex.buenovela.model.ZaldeDexGenresItemInfo;
import com.ixtarex.buenovela.model.ZaldeDexItemInfo;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.view.ZaldeDexListTabView;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.AppLogger;
import app.util4.ListUtils;

/**
 * Tab selection listener for SyveTraRankListActivity.
 */
public final class ZaldeDexTabListener implements TabLayout.OnTabSelectedListener {

    public final SyveTraRankListActivity activity;

    public ZaldeDexTabListener(SyveTraRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // No action needed
    }

    @Override
    @SensorsDataInstrumented
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null
                && tab.getCustomView() instanceof ZaldeDexListTabView) {
            ZaldeDexListTabView tabView = (ZaldeDexListTabView) tab.getCustomView();
            tabView.setItemSelectData(tab.getPosition());
            int selectedIndex = tab.getPosition();
            ZaldeDexItemInfo rankItem = activity.currentRank;
            // The tab position is used directly as the genres index, so tabs must follow the order
            // of currentRank.getGenres(); an out-of-range index or missing rank skips the reload.
            if (rankItem != null && ListUtils.isValidIndex(selectedIndex, rankItem.getGenres())) {
                ZaldeDexGenresItemInfo selectedGenres = activity.currentRank.getGenres().get(selectedIndex);
                ZaldeDexGenresItemInfo existingGenres = activity.currentGenres;
                // Comparing ids rather than objects means a tab whose genres id matches the
                // current one causes no reload, which suppresses duplicate selection events.
                if (existingGenres == null || existingGenres.getId() != selectedGenres.getId()) {
                    activity.currentGenres = selectedGenres;
                    // setPos records the tab index on the chosen genres item before loadBooks
                    // runs.
                    selectedGenres.setPos(selectedIndex);
                    if (AppLogger.debugEnabled) {
                        StringBuilder sb = new StringBuilder("Robin-ZaldeDex : rankName : ");
                        sb.append(activity.currentRank.getName());
                        sb.append(", genresName : ");
                        sb.append(activity.currentGenres.getDesc());
                        AppLogger.logDebug(sb.toString());
                    }
                    // loadBooks runs after currentGenres is updated, so the status observer's
                    // rank-and-genres check accepts the new results.
                    activity.loadBooks();
                } else if (AppLogger.debugEnabled) {
                    AppLogger.logError("Robin-ZaldeDex : 同一个Genres，不处理! ");
                }
            }
        }
        // Called for every selection, including null tabs and tabs without a ZaldeDexListTabView.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null
                && tab.getCustomView() instanceof ZaldeDexListTabView) {
            ZaldeDexListTabView tabView = (ZaldeDexListTabView) tab.getCustomView();
            tabView.setItemUnSelect(tab.getPosition());
        }
    }
}
