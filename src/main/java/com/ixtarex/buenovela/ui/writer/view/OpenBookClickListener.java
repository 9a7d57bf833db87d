/*
 * Opens the create-book info screen for the book bound to a StoreBookItemView, passing the item's
 * book id and the stores fragment's activity to the navigator. The fragment is reached through the
 * click handler's holder, adapter and fragment chain.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;
import app.writer.StoreBookClickHandler;

public final class OpenBookClickListener implements View.OnClickListener {
    public final StoreBookItemView itemView;

    public OpenBookClickListener(StoreBookItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        StoreBookItemView self = itemView;
        StoreBookItemView.Listener callback = self.listener;
        if (callback != null) {
            // The cast assumes the view's listener is a StoreBookClickHandler.
            StoreBookClickHandler handler = (StoreBookClickHandler) callback;
            StoresFragment.StoresEmptyCallback emptyCallback = handler.holder.adapter.listener.fragment.emptyCallback;
            WriterRecordListItem item = self.item;
            // Navigation is skipped when the fragment has no callback or the view has no item, but
            // the click is still tracked.
            if (emptyCallback != null && item != null) {
                String bookId = item.getBookId();
                Activity activity = emptyCallback.fragment.getActivity();
                Navigator.openCreateBookInfo(activity, bookId);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
