/*
 * Keeps the custom views of the shelf tabs in step with the TabLayout selection. A newly selected
 * tab's custom view is passed to NewShelfTabView.updateTabState with state 1, and the tab losing
 * selection gets state 0. Selection events are also reported to the Sensors tracker, including a
 * null tab, while unselect events are not tracked. Reselecting a tab changes nothing.
 */
package app.listeners;

import android.view.View;

import com.ixtarex.buenovela.view.NewShelfTabView;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Tab listener for {@code NewShelfTabView}: a selected tab's custom view is
 * switched to state 1, an unselected one back to state 0.
 */
public final class NewShelfTabListener implements TabLayout.OnTabSelectedListener {

    public final NewShelfTabView view;

    public NewShelfTabListener(NewShelfTabView view) {
        this.view = view;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab skips the state update but is still reported to the tracker before returning.
        if (tab == null) {
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            return;
        }
        // getCustomView can return null for tabs without a custom view; that null is passed on to
        // updateTabState as it is.
        View customView = tab.getCustomView();
        view.updateTabState(1, customView);
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Unlike onTabSelected, a null tab here returns without any tracking call.
        if (tab == null) return;
        View customView = tab.getCustomView();
        view.updateTabState(0, customView);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // intentionally empty
    }
}
