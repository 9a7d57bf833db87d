/*
 * Opens the writer chapter list for the book bound to a StoreBookItemView and logs an
 * add_new_chapter event. When the view has a listener, the code reaches the stores fragment
 * through the click handler's holder, adapter and fragment chain. It then passes the item's book
 * id, name and write status display to the navigator. The auto-track helper is notified of every
 * click, even when nothing else runs.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.analytics.EventLogger;
import app.util4.Navigator;
import app.writer.StoreBookClickHandler;

public final class AddChapterClickListener implements View.OnClickListener {
    public final StoreBookItemView itemView;

    public AddChapterClickListener(StoreBookItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        StoreBookItemView self = itemView;
        StoreBookItemView.Listener callback = self.listener;
        if (callback != null) {
            // The cast assumes the item view's listener is always a StoreBookClickHandler; any
            // other implementation throws ClassCastException here.
            StoreBookClickHandler handler = (StoreBookClickHandler) callback;
            StoresFragment.StoresEmptyCallback emptyCallback = handler.holder.adapter.listener.fragment.emptyCallback;
            WriterRecordListItem item = self.item;
            // Navigation needs both the fragment's callback, which can be null, and a bound item;
            // if either is missing, navigation is skipped.
            if (emptyCallback != null && item != null) {
                String bookId = item.getBookId();
                String bookName = item.getBookName();
                String writeStatus = item.getWriteStatusDisplay();
                Activity activity = emptyCallback.fragment.getActivity();
                Navigator.openWriterChapterList(activity, bookId, bookName, writeStatus);
            }
            // Logged whenever a listener is set and the item is non-null, whether or not the
            // fragment callback was present.
            if (item != null) {
                EventLogger.logEditSjlbClick("2", "add_new_chapter", item.getBookId(), item.getLanguage());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
