/*
 * Click listener for the free-books top view. It only records the click through the Sensors
 * auto-track helper and starts no other action.
 */
package app.shelf;

import android.view.View;

import com.ixtarex.buenovela.ui.home.shelf.view.ShelfFreeTopView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ShelfFreeTopClickListener implements View.OnClickListener {
    public final ShelfFreeTopView view;

    public ShelfFreeTopClickListener(ShelfFreeTopView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
