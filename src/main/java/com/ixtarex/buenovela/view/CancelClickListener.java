/*
 * Wraps a shelf cancel callback as a view click listener: each click goes to the callback when one
 * was given, then is reported to the Sensors Data click tracker.
 */
package com.ixtarex.buenovela.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 ** desc :取消
 */

public final class CancelClickListener implements View.OnClickListener{
    public final ShelfSearchAndDelete.OnCancelClickListener listener;

    public CancelClickListener(ShelfSearchAndDelete.OnCancelClickListener listener) {
        this.listener = listener;
    }

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        // Tracking runs after the callback, and it still runs when no callback was given.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
