/*
 * Reports a click to Sensors Data auto-tracking and does nothing else; it is set on the title
 * bar's right layout.
 */
package com.ixtarex.buenovela.ui.writer.createbook;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ViewClickTracker implements View.OnClickListener {

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
