package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import fans.FansListItemListener;

public final class FansItemClickListener implements View.OnClickListener {
    public final FansItemView fansItemView;

    public FansItemClickListener(FansItemView fansItemView) {
        this.fansItemView = fansItemView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        FansItemView fansItemView = this.fansItemView;
        FansItemView.ItemListener itemListener = fansItemView.itemListener;
        // Forwards the view's stored position. The cast assumes a FansListItemListener.
        if (itemListener != null) {
            ((FansListItemListener) itemListener).onItemClick(fansItemView.position);
        }
        // Tracking runs on every click, even when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
