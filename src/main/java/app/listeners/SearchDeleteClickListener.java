package app.listeners;

import android.view.View;

import com.ixtarex.buenovela.view.ShelfSearchAndDelete;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** Forwards the click to the listener when one is set; with no listener
 * the tap is only tracked. */
public final class SearchDeleteClickListener implements View.OnClickListener {

    /**
     * May be null.
     */
    public final ShelfSearchAndDelete.OnSelectAllListener listener;

    public SearchDeleteClickListener(ShelfSearchAndDelete.OnSelectAllListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        // Tracking runs after forwarding and also when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
