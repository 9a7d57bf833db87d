/*
 * Opens search from the shelf toolbar, then logs the tap to two analytics reporters before the
 * auto-tracking call.
 */
package app.listeners;

import android.view.View;

import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;
import com.ixtarex.buenovela.view.NewToolbarShelfView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import ads.callback.BidMachineSupplier;
import app.analytics.BigDataReporter;
import app.util4.Navigator;

/** Search-icon click: navigate to search and log the click. */
public final class ToolbarSearchClickListener implements View.OnClickListener {

    public final NewToolbarShelfView.OnSearchClickListener listener;

    public ToolbarSearchClickListener(NewToolbarShelfView.OnSearchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The listener must be the supplier type whose value holds the shelf fragment; any other
        // listener fails here with ClassCastException.
        NewHomeShelfFragment fragment = (NewHomeShelfFragment) ((BidMachineSupplier) listener).value;
        Navigator.openSearch(fragment.getContext());

        // Both reports use the page code "nsj"; the second one adds action 2 and the button name.
        BigDataReporter.getInstance().logClickEvent("nsj", "sjss", null, null);
        SensorLog.getInstance().buttonAction("nsj", 2, "search");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
