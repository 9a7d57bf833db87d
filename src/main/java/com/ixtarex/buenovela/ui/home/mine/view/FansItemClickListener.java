package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Forwards a click on the item's follow or following control to the item's listener, passing the
 * item's current position.
 */
public final class FansItemClickListener implements View.OnClickListener {
    public final FansItemView itemView;

    public FansItemClickListener(FansItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // The listener must be an OnItemClickListener; it is cast only here, when the click happens.
        if (this.itemView.itemListener != null) {
            ((FansItemView.OnItemClickListener) this.itemView.itemListener).onItemClick(this.itemView.position);
        }
        // Tracking runs on every click, even when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
