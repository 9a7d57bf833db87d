/*
 * Adapts a list row's checkbox to ItemCheckListener, forwarding each checked state and then
 * passing the change to the auto-track helper.
 */
package com.ixtarex.buenovela.view.shelf;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ItemCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BookListItemView.ItemCheckListener listener;

    public ItemCheckChangeListener(BookListItemView.ItemCheckListener listener) {
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // With no listener the change is only tracked, so the checkbox can change state before a
        // listener is set.
        if (listener != null) {
            listener.onItemChecked(isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
