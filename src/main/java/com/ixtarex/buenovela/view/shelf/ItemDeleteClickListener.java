/*
 * Forwards clicks on a list row's delete control to an ItemDeleteListener, passing the clicked
 * view, then hands the click to the auto-track helper.
 */
package com.ixtarex.buenovela.view.shelf;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ItemDeleteClickListener implements View.OnClickListener {
    public final BookListItemView.ItemDeleteListener listener;

    public ItemDeleteClickListener(BookListItemView.ItemDeleteListener listener) {
        this.listener = listener;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // With a null listener the click is only tracked and does nothing else.
        if (listener != null) {
            listener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
