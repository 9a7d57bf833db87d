/*
 * Shows a tip bubble for the subscribers icon of a store book row. The row's listener must be a
 * TipBubbleShower and receives the imgSubscribersTips view with the row's followTips.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class StoreBookItemInfoClickListener implements View.OnClickListener {
    public final StoreBookItemInfoView storeBookItemInfoView;

    public StoreBookItemInfoClickListener(StoreBookItemInfoView storeBookItemInfoView) {
        this.storeBookItemInfoView = storeBookItemInfoView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        StoreBookItemInfoView storeBookItemInfoView = this.storeBookItemInfoView;
        StoreBookItemInfoView.Listener listener = storeBookItemInfoView.listener;
        if (listener != null) {
            ((TipBubbleShower) listener).showTip(storeBookItemInfoView.binding.imgSubscribersTips, storeBookItemInfoView.followTips);
        }
        // Tracking runs whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
