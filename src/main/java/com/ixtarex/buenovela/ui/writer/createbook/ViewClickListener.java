/*
 * A click listener whose only action is to report the click to SensorsDataAutoTrackHelper; it is
 * set on the title bar's right layout.
 */
package com.ixtarex.buenovela.ui.writer.createbook;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ViewClickListener implements View.OnClickListener {
    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
