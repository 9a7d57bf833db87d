/*
 * Keeps the custom tab views of a GnTabLayout styled by selection state. A selected tab's custom
 * view is restyled through updateTabStyle with state 1, and an unselected one with state 0.
 * Reselection only logs. Selections are also reported to the auto-track helper.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class GnTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final GnTabLayout layout;

    public GnTabSelectionListener(GnTabLayout layout) {
        this.layout = layout;
    }

    @Override
    @SensorsDataInstrumented
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab skips styling but is still passed to the tracking helper before returning.
        if (tab == null) {
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            return;
        }
        int position = tab.getPosition();
        View customView = tab.getCustomView();
        GnTabLayout self = layout;
        // getCustomView returns null for a tab created without a custom view, and updateTabStyle
        // receives that value unchecked.
        self.updateTabStyle(1, customView);
        Log.d("jdoe", "==onTabSelected");
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        GnTabLayout self = layout;
        // Unselection is not reported to the tracking helper, only restyled and logged.
        self.updateTabStyle(0, customView);
        Log.d("jdoe", "===      onTabUnselected");
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Log.d("jdoe", "onTabReselected");
    }
}
