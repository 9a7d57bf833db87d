/*
 * Click listener that dismisses the dialog it was built with, then reports the click to the
 * Sensors Data auto-tracker.
 */
package w7;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Dismisses the bubble when the view is clicked.
 */
public final class DismissClickListener implements View.OnClickListener {

    /**
     * Set once by the constructor.
     */
    public final com.cpiz.android.bubbleview.p_2 dialog;

    public DismissClickListener(com.cpiz.android.bubbleview.p_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
