/*
 * Forwards the click that a list row reports through its delete-item hook to the adapter's
 * item-action listener, as onItemClick with the row's book. It then hands the click to Sensors
 * auto-tracking; with no listener set, only the tracking runs.
 */
package com.ixtarex.buenovela.adapter;

import android.view.View;

import com.ixtarex.buenovela.view.shelf.BookListItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ListItemDeleteListener implements BookListItemView.ItemDeleteListener {
    public final ShelfAdapter.ListItemHolder holder;

    public ListItemDeleteListener(ShelfAdapter.ListItemHolder holder) {
        this.holder = holder;
    }

    @SensorsDataInstrumented
    @Override
    public final void onClick(View v) {
        ShelfAdapter.ListItemHolder h = this.holder;
        if (h.adapter.itemActionListener != null) {
            h.adapter.itemActionListener.onItemClick(h.book);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
