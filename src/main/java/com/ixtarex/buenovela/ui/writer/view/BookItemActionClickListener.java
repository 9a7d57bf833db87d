/*
 * Forwards a click on a StoreBookItemView to its StoreBookClickHandler's onBookClick, passing the
 * item currently bound to the view. The click is then recorded with the auto-track helper.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.writer.StoreBookClickHandler;

public final class BookItemActionClickListener implements View.OnClickListener {
    public final StoreBookItemView itemView;

    public BookItemActionClickListener(StoreBookItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        StoreBookItemView self = itemView;
        StoreBookItemView.Listener callback = self.listener;
        // The bound item can be null; it is passed on without a check.
        if (callback != null) {
            ((StoreBookClickHandler) callback).onBookClick(self.item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
