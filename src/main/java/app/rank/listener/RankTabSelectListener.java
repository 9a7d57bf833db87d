/*
 * Keeps the custom views of rank tabs in step with tab selection and reports each selection to the
 * analytics auto-tracker.
 */
package app.rank.listener;

import com.ixtarex.buenovela.view.RankListTabView;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Tab selection listener
 */
public final class RankTabSelectListener implements TabLayout.OnTabSelectedListener {
    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab, or a tab whose custom view is not a RankListTabView, is skipped. The tab's
        // position tells the view which item to mark.
        if (tab != null && tab.getCustomView() != null && tab.getCustomView() instanceof RankListTabView) {
            ((RankListTabView) tab.getCustomView()).setItemSelectData(tab.getPosition());
        }
        // Tracking runs even when the view update above was skipped.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null && tab.getCustomView() instanceof RankListTabView) {
            ((RankListTabView) tab.getCustomView()).setItemUnSelect(tab.getPosition());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // No action needed
    }
}
