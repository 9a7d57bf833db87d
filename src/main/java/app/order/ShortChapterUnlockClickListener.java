/*
 * Click handler that hands the tap to the short chapter view's unlock action, then records the
 * click with Sensors Data tracking.
 */
package app.order;

import android.view.View;

import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ShortChapterUnlockClickListener implements View.OnClickListener {
    public final UnlockShortChapterView view;

    public ShortChapterUnlockClickListener(UnlockShortChapterView view) {
        this.view = view;
    }

    @Override
    public final void onClick(android.view.View v) {
        view.onUnlockClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
