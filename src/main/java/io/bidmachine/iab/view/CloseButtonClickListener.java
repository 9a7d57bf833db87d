/*
 * Passes a close-button click to the layout's close listener and then reports the click to the
 * analytics helper.
 */
package io.bidmachine.iab.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CloseButtonClickListener implements View.OnClickListener {

    public final CloseableLayout closeableLayout;

    public CloseButtonClickListener(CloseableLayout closeableLayout) {
        this.closeableLayout = closeableLayout;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        CloseableLayout.OnCloseListener onCloseListener = closeableLayout.closeListener;
        // With no close listener set, the click is only tracked and nothing closes.
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
