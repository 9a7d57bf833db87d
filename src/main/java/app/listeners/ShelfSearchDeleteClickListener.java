package app.listeners;

import android.view.View;

import com.ixtarex.buenovela.view.ShelfSearchAndDelete;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import app.analytics.EventLogger;
import app.home.ShelfMenuPopup;

/**
 * {@link android.view.View.OnClickListener} that logs the click and shows the
 * shelf menu popup, sized by the width of the delete button, at the clicked
 * view.
 */
public final class ShelfSearchDeleteClickListener implements View.OnClickListener {

    public final ShelfSearchAndDelete shelf;

    public ShelfSearchDeleteClickListener(ShelfSearchAndDelete shelf) {
        this.shelf = shelf;
    }

    @Override
    public void onClick(View view) {
        // Without a context nothing is logged or shown; the click is only tracked.
        if (shelf.getContext() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "2");
        EventLogger.log("sjzdsjts", map);
        ShelfMenuPopup shelfMenuPopup = new ShelfMenuPopup(shelf.getContext());
        // The width comes from the delete button, not the clicked view; a button not yet laid out
        // gives 0.
        int width = shelf.binding.reDelete.getWidth();
        shelfMenuPopup.showAtAnchor(width, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
